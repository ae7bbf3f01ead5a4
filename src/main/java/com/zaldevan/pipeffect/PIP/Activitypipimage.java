/*
 * Edits the picked image with the chosen effect. A fragment placed in flPip shows the image, and
 * the controls below change that fragment's views. initview reads the image URI and starting index
 * from the Intent, shows the fragment for that index, and lists CommonPIP's thumb array so another
 * effect can be chosen. Every listener goes through the myf field, which callpip replaces, so the
 * controls act on the most recently created fragment. Saving asks for confirmation, calls the
 * fragment's callsave and returns RESULT_OK to the caller.
 */
package com.zaldevan.pipeffect.PIP;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.zaldevan.pipeffect.CommonPIP;
import com.zaldevan.pipeffect.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class Activitypipimage extends AppCompatActivity {

    RecyclerView Rvthumbnails;
    MyFragment myf = new MyFragment();
    SeekBar seekbarblur, seekBartransparent;
    ColorSeekBar colorSeekBar;
    SwitchCompat switch_onoff;
    ImageView Imgback, imgDone;
    ColorMatrixColorFilter filter;
    public static Uri tempuri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitypipimage);
        initview();
    }

    void initview() {
        Rvthumbnails = findViewById(R.id.Rvthumbnails);
        seekbarblur = findViewById(R.id.seekbarblur);
        seekBartransparent = findViewById(R.id.seekBartransparent);
        colorSeekBar = findViewById(R.id.seekBarstickercolor);
        switch_onoff = findViewById(R.id.switch_onoff);
        Imgback = findViewById(R.id.Imgback);
        imgDone = findViewById(R.id.imgDone);
        // The URI arrives as a string extra, set by ActivityPIPCategory from the gallery pick, and
        // is kept in a static field.
        tempuri = Uri.parse(getIntent().getStringExtra("imageUri"));
        callpip(getIntent().getIntExtra("position", 0));
        Rvthumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvthumbnails.setHasFixedSize(true);
        // The thumbnails come from CommonPIP.thumb, which the caller set to the selected
        // category's array just before launching this screen.
        PIPRecyclerAdapter adapter = new PIPRecyclerAdapter(this, CommonPIP.getInstance().thumb);
        Rvthumbnails.setAdapter(adapter);
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 removes all colour, so this filter turns the fragment's imageView
        // greyscale when the switch is on.
        matrix.setSaturation(0);
        filter = new ColorMatrixColorFilter(matrix);
        switch_onoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    myf.imageView.setColorFilter(filter);
                } else {
                    // Turning the switch off replaces the greyscale filter with a
                    // Color.TRANSPARENT colour filter.
                    myf.imageView.setColorFilter(Color.TRANSPARENT);
                }
            }
        });

        seekbarblur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Blur is applied only when the thumb is released, not on every progress step, so
                // one drag makes a single setblur call with the final value.
                myf.setblur(seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        seekBartransparent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Unlike blur, transparency follows every progress change. The value goes straight
                // to ImageView.setAlpha(int), which takes 0 to 255, so 128 makes imgsolid about
                // half transparent.
                settransparent(progress);
            }
        });

        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int alphaValue, int barPosition, int color) {
                setstickercolor(color);
            }
        });
        Imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callsaveimage();
            }
        });
    }

    void settransparent(int progress) {
        try {
            // Exceptions are caught and printed, so a change made before the fragment's views
            // exist does nothing instead of closing the screen.
            myf.imgsolid.setAlpha(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setstickercolor(int color) {
        try {
            // MULTIPLY tints imgsolid by the bar's colour: white leaves it as it is, and black
            // turns it black.
            myf.imgsolid.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void callsaveimage() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure want to save this image ?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fragment saves before setResult and finish, and the RESULT_OK makes
                // ActivityPIPCategory finish too.
                dialog.cancel();
                myf.callsave();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    void callpip(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        // Each call creates a new fragment, so every thumbnail tap rebuilds the preview with its
        // own "position" argument instead of updating the old one.
        myf = new MyFragment();
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        myf.setArguments(bundle);
        trans.replace(R.id.flPip, myf);
        // commit schedules the replace rather than running it at once, so the new fragment's views
        // are not yet available when this method returns.
        trans.commit();
    }

    public class PIPRecyclerAdapter extends RecyclerView.Adapter<PIPRecyclerAdapter.ReyclerViewHolder> {

        private LayoutInflater layoutInflater;
        private Drawable[] items;

        public PIPRecyclerAdapter(Context context, Drawable[] items) {
            this.layoutInflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.piplistitem, parent, false);
            ReyclerViewHolder holder = new ReyclerViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ReyclerViewHolder holder, final int position) {
            holder.Imgsticker.setImageDrawable(items[position]);
            holder.Imgsticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped index goes to callpip, so tapping the first thumbnail shows the
                    // fragment for position 0.
                    callpip(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        class ReyclerViewHolder extends RecyclerView.ViewHolder {

            private ImageView Imgsticker;

            private ReyclerViewHolder(View itemView) {
                super(itemView);

                Imgsticker = itemView.findViewById(R.id.imgShape);

            }
        }
    }
}
