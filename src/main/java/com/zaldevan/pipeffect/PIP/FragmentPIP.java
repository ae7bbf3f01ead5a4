/*
 * Shows one category's thumbnails in a three-column grid. The page index from the "position"
 * argument picks the entry in ActivityPIPCategory.piplist, and that entry's getPip array feeds
 * PIPAdapter.
 */
package com.zaldevan.pipeffect.PIP;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldevan.pipeffect.Adapter.PIPAdapter;
import com.zaldevan.pipeffect.R;

public class FragmentPIP extends Fragment {

    RecyclerView Rvstickerlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        int pos = getArguments().getInt("position");
        Rvstickerlist = view.findViewById(R.id.Rvthumbnails);
        Rvstickerlist.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        Rvstickerlist.setHasFixedSize(true);
        // getActivity() becomes the adapter's callback. This fragment must therefore sit in an
        // activity that implements AdapterstickerCallback, as ActivityPIPCategory does, or the
        // PIPAdapter constructor throws.
        PIPAdapter adapter = new PIPAdapter(getActivity(), ActivityPIPCategory.piplist.get(pos).getPip());
        Rvstickerlist.setAdapter(adapter);
        return view;
    }
}
