/*
 * Shows an array of drawables as tappable grid items and reports each tap to the hosting Context,
 * which must implement the nested AdapterstickerCallback. The constructor casts the Context once
 * and keeps it as the callback. onBindViewHolder loads each drawable with Glide and wires its
 * click to that callback with the item's index.
 */
package com.zaldevan.pipeffect.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.zaldevan.pipeffect.R;

public class PIPAdapter extends RecyclerView.Adapter<PIPAdapter.ReyclerViewHolder> {

    private LayoutInflater layoutInflater;
    private AdapterstickerCallback mAdapterCallback;
    private Context context;
    Drawable[] list;
    public PIPAdapter(Context context, Drawable[] list) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        // The cast happens at construction rather than on the first tap, so a host that does not
        // implement the callback is rejected at once with a clearer message.
        try {
            this.mAdapterCallback = ((AdapterstickerCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.listitem_pip, parent, false);
        ReyclerViewHolder holder = new ReyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, final int position) {
        Glide.with(context).load(list[position]).into(holder.imgShape);
        // The listener captures position as it was at bind time; the index passed is the item's
        // place in list, so tapping the third thumbnail reports 2.
        holder.imgShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mAdapterCallback.onMethodCallbackforsticker(position);
                } catch (ClassCastException exception) {

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgShape;
        ProgressBar progressBar;

        private ReyclerViewHolder(View itemView) {
            super(itemView);

            imgShape = itemView.findViewById(R.id.imgShape);
        }
    }

    public interface AdapterstickerCallback {
        void onMethodCallbackforsticker(int position);
    }
}
