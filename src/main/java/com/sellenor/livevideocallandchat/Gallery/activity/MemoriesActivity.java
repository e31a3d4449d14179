/*
 * Shows saved moments from the Momentlist table of AlbumDatabase as a two-column grid, under a
 * header slider of 20 randomly picked device photos. onCreate reads every row into moments once
 * and builds MomentAdapter, then starts loader 112; its CursorLoader query of MediaStore images
 * arrives in onLoadFinished, which fills the slider and FileNames. editMode, switched by
 * setEditMode from the edit and done buttons, is shared state that every bound item reads: in edit
 * mode only the item at selectedPosition shows the rename field and the delete and done controls.
 * Tapping an item outside edit mode opens SlideShowActivity for that moment, and the slideshow
 * button opens it with FileNames instead.
 */
package com.sellenor.livevideocallandchat.Gallery.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import com.daimajia.slider.library.SliderLayout;
import com.sellenor.livevideocallandchat.R;

import com.daimajia.slider.library.Animations.DescriptionAnimation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import app.gallery.handlers.MemoriesDeleteDialogListener;
import app.gallery.handlers.MemoriesSearchWatcher;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import database.AlbumDatabase;

import app.ui.dialog.InputDialog;

/**
 * Show Moments as Grid view.
 */

public class MemoriesActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    /**
     * Font loaded from assets in onCreate and applied to each grid item's title and date.
     */
    public Typeface typeface;
    public SliderLayout gallery;
    public CardView LL_Topbar;
    public ImageView ii_slideshow;
    public RecyclerView recyclerView;
    public MomentAdapter momentAdapter;

    /**
     * Filled once from the Momentlist table in onCreate; the adapter indexes it by adapter
     * position, so its order is the grid order.
     */
    public ArrayList<Moment> moments = new ArrayList<>();
    /**
     * Paths of the photos in the slider, added in the same loop iteration as each slide, so an
     * index from gallery.getCurrentPosition() points at the matching path when handed to
     * SlideShowActivity.
     */
    public ArrayList<String> FileNames = new ArrayList<>();


    /*
        Class to define model of Moments.
        Every moment contains 'id, name, thumbnail and date'.
    */
    public static class Moment {
        public String id;
        public String name;
        public String thumbPath;
        /**
         * Passed to new Date in bindMoment, so it is read as milliseconds since the epoch.
         */
        public long date;

        public Moment(String id, String name, String thumbPath, long date) {
            this.id = id;
            this.name = name;
            this.thumbPath = thumbPath;
            this.date = date;
        }

    }

    public TextView editTxt, doneTxt;
    public ImageView emptyImg;
    public TextView emptyTxt;
    public RequestOptions requestOptions;
    /**
     * Placeholder drawable request built once in onCreate and passed as the thumbnail request for
     * every moment image.
     */
    public RequestBuilder<Drawable> requestBuilder;
    /**
     * Shared with MomentAdapter: bindMoment and the item click handler both read it to choose
     * between editing a moment and opening it.
     */
    public Boolean editMode = false;

    /**
     * Swaps the top bar between the edit and done buttons and rebinds every item so that
     * bindMoment shows or hides the per-item editor. Leaving edit mode resets selectedPosition to
     * 0, so the next edit session starts on the first moment. If momentAdapter was never created
     * (no moments), the adapter call throws after the buttons have changed, and the exception is
     * caught.
     */
    public void setEditMode(Boolean mode) {
        try {
            if (mode) {
                try {
                    editMode = true;
                    editTxt.setVisibility(View.GONE);
                    doneTxt.setVisibility(View.VISIBLE);
                    momentAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    editMode = false;
                    editTxt.setVisibility(View.VISIBLE);
                    doneTxt.setVisibility(View.GONE);
                    momentAdapter.selectedPosition = 0;
                    momentAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // LL_Topbar is also registered with this listener but has no case here, so its clicks do
        // nothing.
        switch (view.getId()) {

            case R.id.done_btn:
                setEditMode(false);
                break;
            case R.id.back_btn:
                finish();
                break;



            case R.id.ii_slideshow:

                // Sends the slider's paths with Moment_Fragment false, unlike the per-moment
                // launch in MomentViewHolder.onClick, which sends MomentId with true;
                // currentPosition is the slide now showing, an index into FileNames.
                Intent inthh = new Intent(MemoriesActivity.this, SlideShowActivity.class);
                inthh.putStringArrayListExtra("RandomPaths", FileNames);
                inthh.putExtra("Drawable", false);
                inthh.putExtra("currentPosition", gallery.getCurrentPosition());
                inthh.putExtra("Moment_Fragment", false);
                startActivity(inthh);
                break;

            case R.id.edit_btn:
                try {
                    setEditMode(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memories);

        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        typeface = Typeface.createFromAsset(getAssets(), "font/gridview_text.ttf");

        ImageView ii_back_btn = findViewById(R.id.back_btn);
        //Get random photos every time when activity was created and store it in a String ArrayList.
        gallery = findViewById(R.id.slider);
        editTxt = findViewById(R.id.edit_btn);
        LL_Topbar = findViewById(R.id.top_bar);
        ii_slideshow = findViewById(R.id.ii_slideshow);
        doneTxt = findViewById(R.id.done_btn);
        emptyImg = findViewById(R.id.empty_memories_img);
        emptyTxt = findViewById(R.id.empty_memories_txt);

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the placeholder loads at its own
        // size, not the view's.
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        requestBuilder = Glide.with(this).load(R.drawable.placeholder).apply(requestOptions);

        AlbumDatabase database = new AlbumDatabase(this);
        // The database is open only for this read and is closed right after it.
        database.open();
        Cursor cursor = null;
        try {
            // Reads every column of every row with no filter or order, so moments follow the
            // table's row order. On an empty table moveToFirst finds no row, the first getString
            // throws, and the catch leaves moments empty.
            cursor = database.db.query("Momentlist", null, null, null, null, null, null);

            cursor.moveToFirst();
            do {
                moments.add(new Moment(cursor.getString(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("momentname")), cursor.getString(cursor.getColumnIndex("momentThumbImage")), cursor.getLong(cursor.getColumnIndex("momentDate"))));
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also runs when a read throws part way, and the rows already read
            // stay in moments.
            if (cursor != null) cursor.close();
        }
        database.close();

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // With no moments no adapter is set, so momentAdapter stays null; the edit button is
        // hidden, so edit mode cannot be entered from it.
        if (moments.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            editTxt.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
            emptyImg.setVisibility(View.VISIBLE);
        } else {
            momentAdapter = new MomentAdapter();
            recyclerView.setAdapter(momentAdapter);
        }

        // Id 112 must match the case in onCreateLoader; the cursor then arrives in onLoadFinished,
        // which uses the gallery slider found above.
        getLoaderManager().initLoader(112, null, MemoriesActivity.this);

        LL_Topbar.setOnClickListener(this);

        ii_slideshow.setOnClickListener(this);
        ii_back_btn.setOnClickListener(this);
        editTxt.setOnClickListener(this);
        doneTxt.setOnClickListener(this);
    }





    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the list, slider, grid and adapter references when the loader's data is reset.
        FileNames = null;
        gallery = null;
        recyclerView = null;
        momentAdapter = null;
    }
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 112:
                // All columns of external images, newest DATE_TAKEN first; any other loader id
                // gets null.
                return new CursorLoader(MemoriesActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        }
        return null;
    }



    /*
        Moment Adapter which is set up by using RecyclerView.
    */

    public class MomentAdapter extends RecyclerView.Adapter {

        /**
         * Index of the one moment whose editor shows while editMode is on; tapping an item in edit
         * mode moves it, and setEditMode(false) resets it to 0.
         */
        public int selectedPosition = 0;
        /**
         * Guards the rename in onClick: the done button saves only while this is true.
         */
        public Boolean editEnabled = false;
        public final MemoriesActivity activity = MemoriesActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MomentViewHolder(LayoutInflater.from(MemoriesActivity.this).inflate(R.layout.memory_item_new, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding errors are caught, so a bad row leaves only that cell partly filled.
            try {
                ((MomentViewHolder) holder).bindMoment(moments.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return moments.size();
        }

        public class MomentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final MomentAdapter adapter = MomentAdapter.this;

            public ImageView thumbnailImage;
            public TextView titleTxt;
            public EditText editTxt;
            public TextView dateTxt;
            public TextView doneTxt;
            public TextView  deleteTxt;
            /**
             * Kept so that a rebind can remove the old watcher before adding a new one; otherwise
             * recycled views would collect watchers, and the setText in bindMoment would trigger
             * the old ones.
             */
            private MemoriesSearchWatcher searchWatcher;

            public MomentViewHolder(View v) {
                super(v);
                thumbnailImage = v.findViewById(R.id.thumbnail);
                titleTxt = v.findViewById(R.id.title);
                dateTxt = v.findViewById(R.id.date);
                editTxt = v.findViewById(R.id.editText);
                doneTxt = v.findViewById(R.id.memory_done);
                deleteTxt = v.findViewById(R.id.delete);

                titleTxt.setTypeface(typeface);
                dateTxt.setTypeface(typeface);
                v.setOnClickListener(this);
                doneTxt.setOnClickListener(this);
                deleteTxt.setOnClickListener(this);
            }

            public void bindMoment(Moment m) {
                try {
                    // Loads the moment's thumbnail path, passing the shared placeholder request
                    // from onCreate as its thumbnail.
                    RequestBuilder<Drawable> thumbRequest = Glide.with(MemoriesActivity.this).load(m.thumbPath);
                    thumbRequest.thumbnail(MemoriesActivity.this.requestBuilder);
                    thumbRequest.into(thumbnailImage);
                    titleTxt.setText(m.name);
                    // Uses the default locale and time zone; for example, a date of 0 shows as 01
                    // Jan 1970 in UTC.
                    dateTxt.setText(new SimpleDateFormat("dd MMM yyyy").format(new Date(m.date)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // There are three outcomes. In edit mode the selected item shows the rename field,
                // delete and done; another item in edit mode, or any item outside edit mode, shows
                // only the title. The inner check reads the same editMode field through
                // outerActivity().
                if (editMode) {
                    int pos = selectedPosition;
                    if (MomentAdapter.this.outerActivity().editMode) {
                        if (getAdapterPosition() == pos){
                            titleTxt.setVisibility(View.GONE);
                            if (searchWatcher != null) editTxt.removeTextChangedListener(searchWatcher);
                            // The field is filled before the new watcher is attached, so this text
                            // is not reported to it.
                            editTxt.setText(moments.get(getAdapterPosition()).name);
                            editTxt.setVisibility(View.VISIBLE);
                            deleteTxt.setVisibility(View.VISIBLE);
                            doneTxt.setTextColor(getResources().getColor(R.color.edittext_color));
                            doneTxt.setVisibility(View.VISIBLE);
                            searchWatcher = new MemoriesSearchWatcher(this);
                            editTxt.addTextChangedListener(searchWatcher);
                        } else{
                            editTxt.setVisibility(View.GONE);
                            doneTxt.setVisibility(View.GONE);
                            deleteTxt.setVisibility(View.GONE);
                            titleTxt.setVisibility(View.VISIBLE);
                        }

                    } else {
                        editTxt.setVisibility(View.GONE);
                        doneTxt.setVisibility(View.GONE);
                        deleteTxt.setVisibility(View.GONE);
                        titleTxt.setVisibility(View.VISIBLE);
                    }
                } else {
                    try {
                        doneTxt.setVisibility(View.GONE);
                        deleteTxt.setVisibility(View.GONE);
                        editTxt.setVisibility(View.GONE);
                        titleTxt.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    
                    case R.id.delete:
                        try {
                            // Delete confirmation; its listener receives this holder, and the
                            // fragment tag is empty.
                            new InputDialog(new MemoriesDeleteDialogListener(this)).show(MemoriesActivity.this.getSupportFragmentManager(), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case R.id.memory_rename:
                    case R.id.memory_done:
                        if (editEnabled) {
                            AlbumDatabase database = new AlbumDatabase(MemoriesActivity.this);
                            database.open();
                            database.renameMoment(editTxt.getText().toString(), moments.get(getAdapterPosition()).id);
                            database.close();
                            // Replaces the entry in place. A copy with the new name is inserted
                            // after the current entry, then the old object is removed by identity,
                            // since Moment does not override equals. Example: renaming B at
                            // position 1 in [A,B,C] gives [A,B,B',C], then [A,B',C].
                            moments.add(getAdapterPosition() + 1, new Moment(moments.get(getAdapterPosition()).id, editTxt.getText().toString(), moments.get(getAdapterPosition()).thumbPath, moments.get(getAdapterPosition()).date));
                            moments.remove(moments.get(getAdapterPosition()));
                            // The new name appears through the full rebind in setEditMode, which
                            // also returns the selection to 0.
                            setEditMode(false);
                        }
                        break;

                    default:
                        try {

                            // Outside edit mode a tap opens that moment's slideshow; in edit mode
                            // it moves the editor to the tapped item and rebinds all rows so the
                            // previous editor closes.
                            if (!editMode) {
                                try {
                                    Intent intent = new Intent(MemoriesActivity.this, SlideShowActivity.class);
                                    intent.putExtra("MomentId", moments.get(getAdapterPosition()).id);
                                    intent.putExtra("Moment_Fragment", true);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else{
                                selectedPosition = getAdapterPosition();
                                MomentAdapter.this.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        /**
         * Gives bindMoment a path to the enclosing activity's fields through the adapter.
         */
        final MemoriesActivity outerActivity() {
            return MemoriesActivity.this;
        }
    }
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Clears the previous picks so that a reloaded cursor replaces the slider and FileNames
        // contents rather than adding to them.
        FileNames.clear();
        gallery.removeAllSliders();
        try {
            // Each of the 20 picks is drawn on its own from 0 to count minus 1, so a photo can
            // appear more than once. With no images the count is 0, nextInt(0) throws on each pick
            // and is caught, and the slider stays empty.
            int maxIndex = cursor.getCount();
            // Fill the header slider with 20 randomly picked photos.
            for (int i = 0; i < 20; i++) {
                try {
                    cursor.moveToPosition(new Random().nextInt(maxIndex));
                    // The path is added before its slide, so both lists grow together on each
                    // successful pick.
                    FileNames.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));

                    File file = new File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));

                    BaseSliderView textSliderView = new DefaultSliderView(MemoriesActivity.this);
                    textSliderView.image(file);
                    textSliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                    gallery.addSlider(textSliderView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Slides change every 8000 ms with a fade, and the page indicator dots are hidden.
        gallery.setDuration(8000);
        gallery.setPresetTransformer(String.valueOf(SliderLayout.Transformer.Fade));
        gallery.setCustomAnimation(new DescriptionAnimation());
        gallery.getPagerIndicator().setVisibility(View.GONE);
    }
}
