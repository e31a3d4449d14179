/*
 * Shows the images of one folder in a four-column grid and lets the user select them to share,
 * delete, move or copy them into another folder. The path list is the same list object as
 * FolderGalleryFragment.deletePaths. A pending move or copy is kept across screens in that
 * fragment's static renamePaths and selectedCount, where 1 means move and 2 means copy; the paste
 * button appears in a different folder, and MoveCopyTask carries the files there. DeleteTask and
 * MoveCopyTask do the file work off the UI thread, then change imgPath and install a new adapter
 * on the UI thread, which both refreshes the grid and drops the selection. Changes made by other
 * screens arrive through the static pendingRemovals and pendingAdditions lists, which onResume
 * applies when needsRefresh is set.
 */
package com.sellenor.livevideocallandchat.Gallery.activity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import app.gallery.handlers.ScanDeleteCacheListener;
import app.gallery.handlers.GridDialogListener;
import app.gallery.handlers.GridItemClickListener;
import app.gallery.handlers.GridLongClickListener;
import app.gallery.handlers.EmptyScanListener;
import app.gallery.handlers.ScanDeleteGridListener;
import app.gallery.handlers.SelectionActionListener;

import app.ui.dialog.DialogFactory;

import app.ui.dialog.ListDialog;

import app.gallery.FolderGalleryFragment;

import app.util.AppUtils;

/**
 * The activity is itself the click listener for the eight action views registered in onCreate, and
 * onClick tells them apart by view id.
 */
public class GalleryGridActivity extends AppCompatActivity implements View.OnClickListener{
    public ImageView btncancel,btnshare,btndelete, moveButton,copyButton,createMemoriesButton,pasteButton;
    public GridView gridview;
    public TextView textTitle,buttonSelect,textImageCount;
    /**
     * getView reads this to decide whether to draw check markers, and setActionMode(true) does not
     * set it, so callers set it to true before the adapter is notified.
     */
    public Boolean selectionMode = false;
    public ImageAdapter adapter;
    public RequestOptions imgOptions;
    /**
     * Index into imgPath that openViewer sends to the viewer as the currentposition extra.
     */
    public int currentPosition;
    /**
     * onCreate replaces this with a reference to FolderGalleryFragment.deletePaths rather than a
     * copy, so adds and removals here change that static list too; getCount and getView read it
     * directly.
     */
    public ArrayList<String> imgPath = new ArrayList<>();
    public LinearLayout linearSelActionBar;
    /**
     * Static flag that onResume checks and then resets; while it is false, the pending lists are
     * left untouched.
     */
    public static Boolean needsRefresh = false;
    public static ArrayList<String> viewerImages = new ArrayList<String>();
    /**
     * Paths that applyPendingRemovals takes out of imgPath on the next onResume in which
     * needsRefresh is true.
     */
    public static ArrayList<String> pendingRemovals = new ArrayList<>();
    /**
     * Paths appended to imgPath on the next onResume in which needsRefresh is true, after any
     * removals.
     */
    public static ArrayList<String> pendingAdditions = new ArrayList<>();
    /**
     * Built once in onCreate and passed to every Glide load in getView as its thumbnail, so
     * default_img shows until the full image arrives.
     */
    public RequestBuilder<Drawable> thumbnailRequest;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_grid_layout);
        System.gc();
        // Banner setup follows the static adNetwork chosen at launch; with no connection the
        // containers are set to GONE, so they take no layout space.
        if(SplashLaunchActivity.adNetwork.equals("fb")){
            if(AppUtils.isNetworkConnected(GalleryGridActivity.this)){
                RelativeLayout facebook_adview_container=(RelativeLayout) this.findViewById(R.id.facebook_adview_container);
                RelativeLayout fbadcontainer=(RelativeLayout) this.findViewById(R.id.refresh_linear);
                ImageView btTestRefresh=(ImageView) this.findViewById(R.id.btTestRefresh);
                SplashLaunchActivity.loadFacebookBanner(GalleryGridActivity.this, facebook_adview_container);

            }else {
                RelativeLayout facebook_adview_container=(RelativeLayout) this.findViewById(R.id.facebook_adview_container);
                RelativeLayout fbadcontainer=(RelativeLayout) this.findViewById(R.id.refresh_linear);
                facebook_adview_container.setVisibility(View.GONE);
                fbadcontainer.setVisibility(View.GONE);
            }
        }
        else if(SplashLaunchActivity.adNetwork.equals("admob")){
            if(AppUtils.isNetworkConnected(GalleryGridActivity.this)){
                RelativeLayout facebook_adview_container=(RelativeLayout) this.findViewById(R.id.facebook_adview_container);
                SplashLaunchActivity.loadAdMobBanner(GalleryGridActivity.this, facebook_adview_container);
            }else {
                RelativeLayout facebook_adview_container=(RelativeLayout) this.findViewById(R.id.facebook_adview_container);
                facebook_adview_container.setVisibility(View.GONE);
            }
        }


        getIntent().getIntExtra("mediatype", 0);
        imgPath = FolderGalleryFragment.deletePaths;

        gridview = (GridView) findViewById(R.id.grid_view_folders);
        textTitle = (TextView) findViewById(R.id.txt_title);
        buttonSelect = (TextView) findViewById(R.id.button_select);
        btncancel = (ImageView) findViewById(R.id.icon_close);
        textImageCount = (TextView) findViewById(R.id.text_images_count);
        linearSelActionBar = (LinearLayout) findViewById(R.id.linear_select_action_bar);
        btnshare = (ImageView) findViewById(R.id.icon_share);
        btndelete = (ImageView) findViewById(R.id.icon_delete);
        moveButton = (ImageView) findViewById(R.id.button_move);
        copyButton = (ImageView)findViewById(R.id.id_copy);
        pasteButton = (ImageView)findViewById(R.id.id_paste);
        createMemoriesButton = (ImageView) findViewById(R.id.id_create_memories);

        buttonSelect.setOnClickListener(this);
        btncancel.setOnClickListener(this);
        btnshare.setOnClickListener(this);
        btndelete.setOnClickListener(this);
        moveButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        createMemoriesButton.setOnClickListener(this);
        pasteButton.setOnClickListener(this);


        // In Glide, Integer.MIN_VALUE in both dimensions asks for the original size, and
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        imgOptions =
                new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        thumbnailRequest =
                Glide.with(this).load(R.drawable.default_img).apply(
                        imgOptions);
        // A missing extra gives null, which TextView shows as empty text.
        textTitle.setText(getIntent().getStringExtra("directoryname"));


        gridview.setNumColumns(4);
        // The layout id only reaches ArrayAdapter. getView inflates custom_grid_folders itself and
        // getCount reads imgPath, so the adapter holds no items of its own.
        adapter = new ImageAdapter(this, R.layout.custom_grid_folders);
        gridview.setAdapter(adapter);
        // Paste is offered only when a move or copy is pending and this grid shows a different
        // folder from the pending files.
        try {
            // A value of 0 means nothing is pending; nothing follows the try block, so this return
            // only skips the folder comparison.
            if(FolderGalleryFragment.selectedCount==0){
                pasteButton.setVisibility(View.GONE);
                return;
            }
            // An empty imgPath makes get(0) throw; the catch below then leaves the paste button as
            // the layout defines it.
            if (imgPath.get(0).startsWith("/storage/emulated/0/")) {

                // Example: a pending /storage/emulated/0/A/x.jpg and a first grid image
                // /storage/emulated/0/B/y.jpg give the parents .../A and .../B, which differ, so
                // paste shows. In the same folder the destination would be the file's own path, so
                // paste is hidden.
                File f11 = new File(FolderGalleryFragment.renamePaths.get(0));
                String folder1 = f11.getParentFile().getAbsolutePath();
                File f12 = new File(imgPath.get(0));
                String folder2 = f12.getParentFile().getAbsolutePath();
                if (folder1.equalsIgnoreCase(folder2)) {
                    pasteButton.setVisibility(View.GONE);
                } else {
                    pasteButton.setVisibility(View.VISIBLE);
                }


            } else {
                pasteButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try{
            // Removals run before additions, so a path that appears in both lists ends up present.
            if (needsRefresh) {
                if(imgPath!=null) {
                    try {
                        if (pendingRemovals != null && pendingRemovals.size() != 0) {
                            // applyPendingRemovals installs its own new adapter as well.
                            applyPendingRemovals();
                        }
                        if (pendingAdditions != null && pendingAdditions.size() != 0) {
                            try {

                                // imgPath is the FolderGalleryFragment list, so the additions show
                                // there too. Installing a new adapter makes the grid re-read
                                // imgPath and also drops any selection.
                                imgPath.addAll(pendingAdditions);
                                adapter = new ImageAdapter(this, R.layout.custom_grid_folders);
                                gridview.setAdapter(adapter);

                                // clear() empties the list object that other code may still hold,
                                // and a fresh list then replaces the static field.
                                pendingAdditions.clear();
                                pendingAdditions = new ArrayList<String>();


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reset even when imgPath is null or nothing was pending, so each refresh request
                // is handled once.
                needsRefresh = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With true, hides the title, select and paste buttons and shows the count and the selection
     * bar. With false, sets selectionMode to false, restores the title and clears the checks.
     */
    public void setActionMode(Boolean mode){
        try{

            if (mode) {
                try {
                    // Entering selection drops any pending move or copy, which keeps paste hidden
                    // until a new one is recorded.
                    FolderGalleryFragment.selectedCount = 0;
                    textTitle.setVisibility(View.GONE);
                    buttonSelect.setVisibility(View.GONE);
                    pasteButton.setVisibility(View.GONE);
                    textImageCount.setVisibility(View.VISIBLE);

                    btncancel.setVisibility(View.VISIBLE);
                    linearSelActionBar.setVisibility(View.VISIBLE);
                    // Redraws the visible cells so getView shows an unchecked marker on each one.
                    adapter.notifyDataSetChanged();
                } catch(Exception e){
                    e.printStackTrace();
                }


            } else {
                try {
                    selectionMode = false;
                    textTitle.setVisibility(View.VISIBLE);
                    textImageCount.setVisibility(View.GONE);
                    btncancel.setVisibility(View.GONE);
                    linearSelActionBar.setVisibility(View.GONE);
                    // selectionMode is already false when clearSelection notifies the adapter, so
                    // cells redraw with their markers hidden.
                    adapter.clearSelection();
                } catch(Exception e){
                    e.printStackTrace();
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Opens the viewer at currentPosition, which is set outside this class. Assigning viewerImages
     * hands imgPath to the viewer, which works on its own copy.
     */
    public void openViewer(){
        try{
            Intent i = new Intent(getApplicationContext(),
                    GalleryImageViewerAcrivity.class);
            i.putExtra("mediatype", 1);
            i.putExtra("currentposition", currentPosition);
            // After this assignment, viewerImages and imgPath name the same list object.
            viewerImages=imgPath;
            startActivity(i);


        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Exceptions in each action are printed and swallowed, so a failed action gives the user no
     * message.
     */
    @Override
    public void onClick(View v) {
        try {
            try{
                switch (v.getId()) {
                    // Runs the recorded move or copy into this grid's folder; the button is
                    // visible only under the conditions checked in onCreate.
                    case R.id.id_paste:
                        new MoveCopyTask().execute();
                        break;
                    case R.id.button_select:
                        try {

                            // selectionMode must be true before setActionMode(true) notifies the
                            // adapter, or no markers would appear.
                            selectionMode = true;
                            FolderGalleryFragment.renamePaths.clear();
                            setActionMode(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.id_copy:
                        try {
                            // Copy is allowed only when this folder's first image starts with
                            // /storage/emulated/0/; mode 2 tells MoveCopyTask to copy.
                            if (imgPath.get(0).startsWith("/storage/emulated/0/")) {
                                FolderGalleryFragment.selectedCount = 2;
                                FolderGalleryFragment.renamePaths.clear();
                                // getSelectedItems builds a new list, read here before
                                // setActionMode(false) clears the checks it comes from.
                                FolderGalleryFragment.renamePaths = adapter.getSelectedItems();
                                // An empty selection sets the mode back to 0 so no paste is
                                // offered later. Otherwise leaving selection keeps renamePaths and
                                // the mode for the paste button in another folder.
                                if (FolderGalleryFragment.renamePaths.size() == 0) {
                                    FolderGalleryFragment.selectedCount = 0;
                                    Toast.makeText(getApplicationContext(), "Please select images", Toast.LENGTH_SHORT).show();
                                } else {
                                    setActionMode(false);
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Copy select only internal storage files..", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.button_move:
                        try {
                            // Same flow as copy, but mode 1 makes MoveCopyTask rename the files
                            // instead.
                            if (imgPath.get(0).startsWith("/storage/emulated/0/")) {
                                FolderGalleryFragment.selectedCount = 1;
                                FolderGalleryFragment.renamePaths.clear();
                                FolderGalleryFragment.renamePaths = adapter.getSelectedItems();
                                if (FolderGalleryFragment.renamePaths.size() == 0) {
                                    FolderGalleryFragment.selectedCount = 0;
                                    Toast.makeText(getApplicationContext(), "Please select images", Toast.LENGTH_SHORT).show();
                                } else {
                                    setActionMode(false);
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Move only internal storage files..", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        break;
                    case R.id.icon_close:
                        try {
                            // Cancels both the selection and any pending move or copy.
                            selectionMode = false;
                            FolderGalleryFragment.selectedCount = 0;
                            FolderGalleryFragment.renamePaths.clear();
                            setActionMode(false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.id_create_memories:
                        ListDialog dialog = ListDialog.newInstance("Alex", new String[]{"Create Memories"});
                        // SelectionActionListener receives this activity and handles the dialog's
                        // single item.
                        dialog.itemListener = new SelectionActionListener(this);
                        dialog.show(getSupportFragmentManager(), "dialog");
                        break;
                    case R.id.icon_share:
                        try {
                            // Sharing needs at least one checked image.
                            if(adapter.getSelectedItems().size()==0){
                                Toast.makeText(getApplicationContext(), "Please select images", Toast.LENGTH_SHORT).show();
                            }

                            else {
                                try {
                                    Intent shareIntent = new Intent();
                                    // ACTION_SEND_MULTIPLE expects the files as an ArrayList of
                                    // Uri under EXTRA_STREAM.
                                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                                    shareIntent.setType("image/*");
                                    ArrayList<Uri> shareUrls = new ArrayList<Uri>();

                                    Uri imagesuri = null;
                                    for (int i = 0; i < adapter.getSelectedItems().size(); i++) {

                                        if (Build.VERSION.SDK_INT >= 24) {
                                            try {
                                                imagesuri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(adapter.getSelectedItems().get(i)));
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                        } else {
                                            imagesuri = Uri.fromFile(new File(adapter.getSelectedItems().get(i)));
                                        }
                                        shareUrls.add(imagesuri);

                                    }
                                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUrls);
                                    // The selection is cleared only after every URI is built,
                                    // because each loop pass re-reads it through getSelectedItems.
                                    setActionMode(false);
                                    startActivity(shareIntent);


                                } catch (Exception ee){
                                    ee.printStackTrace();
                                }



                            }

                        } catch (Exception e){
                            e.printStackTrace();
                        }


                        break;
                    case R.id.icon_delete:
                    {
                        try {
                            // Deletion follows the same prefix rule as move and copy, and the
                            // confirmation dialog reports to GridDialogListener.
                            if (imgPath.get(0).startsWith("/storage/emulated/0/")) {
                                try {
                                    if(adapter.getSelectedItems().size()==0){
                                        Toast.makeText(getApplicationContext(), "Please select images", Toast.LENGTH_SHORT).show();
                                    }

                                    else {
                                        DialogFactory confirmDailog = new DialogFactory(new GridDialogListener(this));
                                        confirmDailog.show(getSupportFragmentManager(), "");
                                    }

                                }catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "Please select only internal storage files..", Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    break;

                }


            }catch (Exception e){
                e.printStackTrace();
            }



        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    /**
     * Deletes the checked files while a progress dialog is shown, then takes the deleted paths out
     * of imgPath and rebuilds the grid.
     */
    public class DeleteTask extends AsyncTask<String, String, String> {
        public final GalleryGridActivity activity = GalleryGridActivity.this;
        public ProgressDialog progressDialog;
        /**
         * Holds only paths whose delete() returned true, so files that fail to delete stay in the
         * grid.
         */
        public ArrayList<String> arrDeletedPath= new ArrayList<String>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Not cancelable (last argument false), so the grid cannot be touched while files are
            // being deleted.
            progressDialog = ProgressDialog.show(GalleryGridActivity.this, "Delete", "Delete your files", true, false);


        }


        @Override
        public String doInBackground(String... params) {
            try {

                    // The selection is read on the worker thread, and the blocking dialog keeps it
                    // from changing meanwhile.
                    ArrayList<String> arrDeletePath= adapter.getSelectedItems();
                    for (int i = 0; i < arrDeletePath.size(); i++) {
                        File f11_temp = new File(arrDeletePath.get(i));
                        // Paths outside /storage/emulated/0/ are skipped and are not counted as
                        // deleted.
                        if (arrDeletePath.get(i).startsWith("/storage/emulated/0/")) {
                            if (f11_temp.delete()) {
                                arrDeletedPath.add(f11_temp.getAbsolutePath());
                            }
                        }
                    }
            } catch (Exception e){e.printStackTrace();}
            try {
                // Scanning the deleted paths lets the media store update its entries. scanFile
                // returns at once and reports to ScanDeleteCacheListener later.
                MediaScannerConnection.scanFile(getApplicationContext(),
                        arrDeletedPath.toArray(new String[arrDeletedPath.size()]), null,
                        new ScanDeleteCacheListener(this));
            }catch (Exception e) {
                e.printStackTrace();
            }

            return null;

        }


        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                progressDialog.dismiss();
                // removeAll matches by string equality, so this relies on getAbsolutePath
                // returning the stored string, which it does for an absolute path with no repeated
                // or trailing separators.
                imgPath.removeAll(arrDeletedPath);
                // A new adapter starts with an empty check array, so no position stays marked
                // after the list has shifted.
                adapter =new ImageAdapter(GalleryGridActivity.this, R.layout.custom_grid_folders);
                gridview.setAdapter(adapter);
                setActionMode(false);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }




    /**
     * Maps each grid position straight to imgPath and keeps the checked state per position, so a
     * new adapter always starts with nothing selected.
     */
    public class ImageAdapter extends ArrayAdapter<String> {
        public final LayoutInflater mInflater;
        /**
         * Keyed by position, not by path, and missing keys read as false; the keys only make sense
         * for the imgPath order they were set against.
         */
        public SparseBooleanArray mSparseBooleanArray;
        public final GalleryGridActivity activity = GalleryGridActivity.this;

        public ImageAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
            mInflater = LayoutInflater.from(context);
            mSparseBooleanArray = new SparseBooleanArray();
        }

        /**
         * Walks every imgPath index and keeps the checked ones in grid order; for example,
         * positions 0 and 2 checked in [a, b, c] give [a, c]. Each call builds a new list, and on
         * an exception it returns what was gathered so far.
         */
        public ArrayList<String> getSelectedItems() {
            ArrayList<String> selectedItems = new ArrayList<String>();
            try {
                for (int i = 0; i < imgPath.size(); i++) {
                    if (mSparseBooleanArray.get(i)) {
                        selectedItems.add(imgPath.get(i));
                    }

                }
            } catch (Exception e){
                e.printStackTrace();
            }
            return selectedItems;
        }
        public void clearSelection(){
            try {
                // A new array is used instead of clearing the old one; the grid then redraws
                // without check marks.
                mSparseBooleanArray = new SparseBooleanArray();
                // Resets the counter text shown while selecting.
                textImageCount.setText("Photos Selected");
                this.notifyDataSetChanged();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        @Override
        public int getCount() {
            // The count comes from imgPath, not from ArrayAdapter's own empty item list.
            return imgPath.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            // A recycled view keeps its ViewHolder in its tag, so findViewById runs only when a
            // cell is first inflated.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.custom_grid_folders, null);

                // Set up the ViewHolder.
                holder = new ViewHolder();
                holder.imgQueue = (ImageView) convertView.findViewById(R.id.iv_folders_images);
                holder.imgSelected = (ImageView) convertView.findViewById(R.id.img_selected);
                ImageView imgShare = (ImageView) convertView.findViewById(R.id.img_share);
                ImageView imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);

                // Store the holder with the view.
                convertView.setTag(holder);
            } else {
                // Just retrieve the holder from the tag.
                holder = (ViewHolder) convertView.getTag();
            }

            // The marker is reset to unchecked on every bind, because a recycled cell may still
            // show another position's checked image.
            if (selectionMode) {
                holder.imgSelected.setVisibility(View.VISIBLE);
                holder.imgSelected.setImageResource(R.drawable.ic_uncheked);
                if (mSparseBooleanArray.get(position))
                    holder.imgSelected.setImageResource(R.drawable.ic_checked);
            }
            else {
                holder.imgSelected.setVisibility(View.GONE);
            }

            try {
                // Glide cancels any earlier load into the same ImageView, so a recycled cell does
                // not end up with a stale picture; default_img shows until the new image arrives.
                RequestBuilder<Drawable> builder =
                        Glide.with(getContext()).load(imgPath.get(position));
                builder.thumbnail(thumbnailRequest);
                builder.into(holder.imgQueue);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The listeners are rebuilt on every bind because a recycled view now stands for a
            // different position.
            convertView.setOnClickListener(new GridItemClickListener(this, position,holder));
            convertView.setOnLongClickListener(new GridLongClickListener(this));

            return convertView;
        }

        // The ViewHolder used to hold references for faster scrolling.
        public class ViewHolder {
            public ImageView imgQueue,imgSelected;
        }
    }
    /**
     * Removes every occurrence of each pending path from imgPath, installs a new adapter, and
     * empties the static list so the same removals are not applied twice.
     */
    public void applyPendingRemovals() {
        try {
            imgPath.removeAll(pendingRemovals);
            adapter = new ImageAdapter(this, R.layout.custom_grid_folders);
            gridview.setAdapter(adapter);
            pendingRemovals.clear();
            pendingRemovals = new ArrayList<String>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Passes the back press to the dispatcher, which runs an enabled callback or else the
        // activity's default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * Moves (mode 1) or copies (mode 2) the files in FolderGalleryFragment.renamePaths into the
     * folder of imgPath's first entry, then adds the new paths to this grid and clears the pending
     * operation.
     */
    public class MoveCopyTask extends AsyncTask<String, String, String> {
        public final GalleryGridActivity activity = GalleryGridActivity.this;
        public ProgressDialog progressDialog;
        public ArrayList<String> arrOldPath= new ArrayList<String>();
        public ArrayList<String> arrNewPath= new ArrayList<String>();
        /**
         * Set when an existing file fails to rename or copy; source files that no longer exist are
         * skipped without setting it.
         */
        public boolean failed = false;

        @Override
        public void onPreExecute() {

            super.onPreExecute();

            // The dialog text depends on the mode, and no dialog is created for any other value.
            if(FolderGalleryFragment.selectedCount==1){
                progressDialog = ProgressDialog.show(GalleryGridActivity.this, "Cut Images ", "move photo files ....", true, false);
            }
            else if(FolderGalleryFragment.selectedCount==2){
                progressDialog = ProgressDialog.show(GalleryGridActivity.this, "Paste Imafes ", "paste photo files ....", true, false);
            }


        }
        /**
         * Copies in to out through a 64 KiB direct buffer. FileOutputStream creates or truncates
         * out, so an existing file of that name is overwritten. An IOException is rethrown
         * unchecked so the caller's catch sets failed.
         */
        public final void copyFile(File in, File out)
        {
            long startTime = System.currentTimeMillis();
            try (FileInputStream fis  = new FileInputStream(in);
                 FileOutputStream fos = new FileOutputStream(out))
            {
                FileChannel inChannel = fis.getChannel();
                FileChannel outChannel = fos.getChannel();

                int bufferSize = 64 * 1024;
                ByteBuffer byteBuffer;
                byteBuffer = ByteBuffer.allocateDirect(bufferSize);

                while(true)
                {
                    int i = inChannel.read(byteBuffer);
                    // A return of -1 marks the end of input.
                    if (i == -1)
                        break;
                    // flip limits the buffer to the bytes just read before writing, and clear
                    // readies it for the next read.
                    byteBuffer.flip();
                    outChannel.write(byteBuffer);
                    byteBuffer.clear();
                }
                outChannel.close();
                inChannel.close();
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                System.out.println("Time taken: " + elapsedTime + " ms");
            }

            catch (IOException e)
            {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }



        @Override
        public String doInBackground(String... params) {
            // The destination is the parent folder of the first image shown here, so imgPath must
            // not be empty.
            File f = new File(imgPath.get(0));
            File folder = f.getParentFile();
            if(FolderGalleryFragment.selectedCount==1) {
                for (int i = 0; i < FolderGalleryFragment.renamePaths.size(); i++) {
                    try {
                        File imagefile = new File(FolderGalleryFragment.renamePaths.get(i));
                        if(imagefile.exists()&&folder.exists()){
                            try {
                                // The file name is kept; for example, .../A/x.jpg moved into .../B
                                // becomes .../B/x.jpg.
                                File destinationImages=new File(folder + "/" + imagefile.getName());
                                // renameTo reports failure by returning false, which is turned
                                // into an exception so the catch sets failed. Both paths are
                                // recorded only after a successful rename.
                                if (!imagefile.renameTo(destinationImages)) {
                                    throw new IOException("Rename failed: " + imagefile);
                                }
                                arrNewPath.add(destinationImages.getAbsolutePath());
                                arrOldPath.add(imagefile.getAbsolutePath());
                            } catch (Exception e){
                                e.printStackTrace();
                                failed = true;
                            }
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            else if (FolderGalleryFragment.selectedCount == 2) {
                for (int i = 0; i < FolderGalleryFragment.renamePaths.size(); i++) {
                    try {

                        File imagefile = new File(FolderGalleryFragment.renamePaths.get(i));
                        if(imagefile.exists()&&folder.exists()){
                            try {
                                // The source stays in place and only the new path is recorded, so
                                // arrOldPath stays empty for a copy and the second scan is
                                // skipped.
                                File destinationImages=new File(folder + "/" + imagefile.getName());
                                copyFile(imagefile, destinationImages);
                                arrNewPath.add(destinationImages.getAbsolutePath());

                            } catch (Exception e){
                                e.printStackTrace();
                                failed = true;
                            }
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }


            }

            // Skipped when nothing succeeded, so no empty scan is started; scanFile reports to its
            // listener later, not before returning.
            if(arrNewPath.size()!=0){
                try{
                    // The new paths are added to imgPath in onPostExecute on the UI thread, before
                    // the adapter is rebuilt.
                    MediaScannerConnection.scanFile(getApplicationContext(),
                            arrNewPath.toArray(new String[arrNewPath.size()]), null,
                            new EmptyScanListener(this));
                } catch (Exception e){
                    e.printStackTrace();
                }


            }

            // Only a move fills arrOldPath. Scanning the vanished source paths lets the media
            // store update them, with results going to ScanDeleteGridListener.
            if(arrOldPath.size()!=0){
                try{
                    MediaScannerConnection.scanFile(getApplicationContext(),
                            arrOldPath.toArray(new String[arrOldPath.size()]), null,
                            new ScanDeleteGridListener(this));
                } catch (Exception e){
                    e.printStackTrace();
                }


            }




            return null;

        }


        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread. The pending operation is used up here, so paste is hidden and
            // renamePaths is emptied.
            pasteButton.setVisibility(View.GONE);
            progressDialog.dismiss();
            FolderGalleryFragment.renamePaths.clear();
            // A failure message takes priority over the success messages; selectedCount still
            // holds the mode here and is reset only further down.
            if(failed) {
                Toast.makeText(getApplicationContext(), "Some files could not be moved or copied", Toast.LENGTH_SHORT).show();
            }
            else if(FolderGalleryFragment.selectedCount==1) {
                try {

                    Toast.makeText(getApplicationContext(), "Move SuccessFully", Toast.LENGTH_SHORT).show();

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            else if(FolderGalleryFragment.selectedCount==2) {
                try {
                    Toast.makeText(getApplicationContext(), "Paste SuccessFully", Toast.LENGTH_SHORT).show();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Adds the successful destinations; for example, two copies into a grid of 5 images
            // make getCount return 7 once the new adapter is set.
            imgPath.addAll(arrNewPath);
            // Reset to 0 so the next grid's onCreate finds nothing pending and hides paste.
            FolderGalleryFragment.selectedCount = 0;
            // A new adapter makes the grid re-read imgPath and starts with no checks, and
            // setActionMode(false) then hides the selection bar.
            adapter =new ImageAdapter(GalleryGridActivity.this, R.layout.custom_grid_folders);
            gridview.setAdapter(adapter);
            adapter.setNotifyOnChange(true);
            setActionMode(false);
            try {
                FolderGalleryFragment.selectedCount = 0;
                adapter =new ImageAdapter(GalleryGridActivity.this, R.layout.custom_grid_folders);
                gridview.setAdapter(adapter);
                adapter.setNotifyOnChange(true);
                setActionMode(false);
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        }
}
