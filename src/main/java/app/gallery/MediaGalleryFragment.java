/*
 * Shows the images and videos of the shared media store in a four-column grid grouped under day
 * headers, with a full-screen pager tied to the grid by a gesture transition. Two cursor loaders,
 * one per media type, feed onLoadFinished. The first result only stores its cursor. Once both
 * cursors are present, the rows are merged and sorted, then turned into the static mediaItems list
 * and its day headers, and fresh grid and pager adapters are built over that list. The grid, the
 * pager and the listener classes all index that same static list by position. The static
 * selectionMode flag switches the grid between opening items and checking them for share and batch
 * actions, while delete and rename act on the page the pager currently shows.
 */
package app.gallery;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import app.pager.RecyclingPagerAdapter;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.ui.dialog.DialogFactory;
import app.ui.dialog.MultiChoiceDialog;
import app.ui.dialog.RenameDialog;
import app.media.model.MediaItemComparator;
import app.media.model.MediaItem;
import app.util.AppUtils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Serves as the loader callback for both media loaders and as the click handler for the toolbar
 * buttons. State the nested adapters and outside listeners read is kept in fields, some of them
 * static so the static pager adapter can reach it.
 */
public class MediaGalleryFragment extends ActivityRef implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Placeholder request built in onCreateView and passed as the thumbnail of every grid and
     * pager load, so a cell shows the placeholder until its real image arrives.
     */
    public static RequestBuilder<Drawable> thumbnailRequest;
    /**
     * Merged, date-sorted list that the grid, the pager and the selection lookups all index by
     * position. It is replaced as a whole on each merge and on loader reset, not edited in place
     * here.
     */
    public static ArrayList<MediaItem> mediaItems=new ArrayList<>();
    /**
     * Raw rows from both cursors before sorting and day formatting; cleared at the start of each
     * merge.
     */
    public ArrayList<MediaItem> loadedItems =new ArrayList<>();
    /**
     * Counts loader results that arrive while skipLoad is set; reset to zero after the second one.
     */
    public  int loadedCursorCount=0;

    /**
     * Latest cursor from each loader; a merge runs only when both are non-null.
     */
    public Cursor imageCursor=null,videoCursor=null;
    public RequestOptions imageOptions;
    public  GridView gridView;
    public GridAdapter gridAdapter;
    public RelativeLayout toggleContainer;
    public PhotoPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * selectionMode decides whether grid cells show check marks, and the long-click listeners read
     * it. skipLoad, set after a video is launched, makes onLoadFinished store cursors without
     * rebuilding the adapters.
     */
    public  static Boolean selectionMode=false,skipLoad =false;
    public  View overlay;
    public ViewsTransitionAnimator<Integer> pageObservable;
    public LinearLayout bottomBar,selectionBar;
    public ImageView deleteButton,renameButton,shareButton,actionButton,closeButton,collageButton;
    public TextView headerLabel,selectionTitle,selectButton;
    public SelectionListener selectionListener;
    public SectionedAdapter sectionedAdapter;
    /**
     * Day headers built during a merge; each one holds the mediaItems index of the first item of
     * its day.
     */
    public ArrayList<SectionedAdapter.SectionHeader> sections=new ArrayList<>();
    /**
     * Counters used by uniqueFile; both persist across calls and nothing in this class resets
     * them.
     */
    public int renameAttempts=0,renameCounter=0;

    /**
     * No-argument constructor for system re-creation; selectionListener is then taken from the
     * host in onAttach.
     */
    public MediaGalleryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Re-created by the system with no arguments: the listener is the host activity.
        if (selectionListener == null && context instanceof SelectionListener) {
            selectionListener = (SelectionListener) context;
        }
    }

    /**
     * Used when the creator passes the listener directly; onAttach leaves a listener set here in
     * place.
     */
    public MediaGalleryFragment(SelectionListener selectionListener){


        this.selectionListener=selectionListener;
    }





    /**
     * Builds the animator that ties grid cells to pager pages and forwards its position updates to
     * ScrollForwarder. onLoadFinished calls it right after each new pager adapter is set.
     */
    public final void setupPageObservable() {

        GridView grid = gridView;
        GridViewProvider gridTracker = new GridViewProvider(this);
        // links the grid to the pager for the open/close transition
        pageObservable = GestureTransitions.from(new GridTransitionListener(grid, gridTracker)).into(viewPager, new PageViewProvider(this));

        pageObservable.addPositionUpdateListener(new ScrollForwarder(this));

        try {
            System.gc();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Returns a CursorLoader over the external image or video table, newest first by date taken;
     * any other id yields null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.e("Tag", "created");
        // loader ids: 1000 for images, 1100 for videos
        switch (id) {
            // Only the image loader clears the headers and raw items when it is created, so a new
            // image query starts from empty lists.
            case 1000:
                sections.clear();
                loadedItems.clear();
                return new CursorLoader(getActivity(),
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, null, null, "datetaken DESC");
            case 1100:
                return new CursorLoader(getActivity(),
                        android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null, null, null, "datetaken DESC");
            default:
                return null;
        }
    }



    /**
     * Results from the two loaders come one call at a time in no fixed order, so a rebuild waits
     * until both cursor fields are filled. After that, a new result from either loader re-merges
     * both.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Cursor cursor = data;
        if (!skipLoad) {

            switch (loader.getId()) {
                case 1000:
                    imageCursor = cursor;
                    break;
                case 1100:
                    videoCursor = cursor;
                    break;
                default:
                    return;

            }
            if (imageCursor != null && videoCursor != null) {
                // The loaders own their cursors and one may reload alone: each merge starts over
                // from both current cursors.
                loadedItems.clear();

                try {
                    // On an empty cursor moveToFirst fails, but the do-while body still runs once.
                    // The column read then throws inside the inner try, so no item is added and
                    // moveToNext ends the loop.
                    imageCursor.moveToFirst();
                    do {
                        try {
                            // Each row becomes a MediaItem with a content URI formed as the table
                            // URI plus "/" plus the row _ID, its date taken in milliseconds, and
                            // label "1" for images. A bad row is skipped by the inner catch
                            // without ending the loop.
                            loadedItems.add(new MediaItem(Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media._ID))),
                                    imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN)), "1"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (imageCursor.moveToNext());
                }
                catch (Exception e){
                    try {
                        e.printStackTrace();
                    }catch (Exception ee){
                        ee.printStackTrace();
                    }
                }
                // videoCursor is already known to be non-null here. Videos get label "2", which
                // the grid badge, the pager play icon and the share MIME choice test.
                if (videoCursor!=null){
                    try {
                        videoCursor.moveToFirst();
                        do {
                            try {
                                loadedItems.add(new MediaItem(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media._ID))),
                                        videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN)), "2"));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } while (videoCursor.moveToNext());
                    }
                    catch (Exception av){
                        av.printStackTrace();
                    }
                }
                try {

                    // Images and videos are merged into one list and ordered by
                    // MediaItemComparator before grouping. A header is only correct if items with
                    // the same day are adjacent after this sort.
                    Collections.sort(  loadedItems ,new MediaItemComparator());

                    // The static field is replaced before the adapters are made, so both new
                    // adapters read this list.
                    mediaItems=new ArrayList<>();

                    String currentDate="";

                    for (int h=0;h<loadedItems.size();++h){

                        // Each item's dateAdded (date taken) in milliseconds is formatted as a day string such
                        // as "05-03-2021". Items whose strings are equal share one section header.
                        String date=new SimpleDateFormat("dd-MM-yyyy").format(new Date(loadedItems.get(h).dateAdded));

                        Log.e("====","joinCursors: "+date);
                        // The copy carries the day string alongside the original uri, date and
                        // label.
                        mediaItems.add(new MediaItem(loadedItems.get(h).uri,date,loadedItems.get(h).dateAdded,loadedItems.get(h).label));

                        // Example: items at indexes 0, 1 and 2 dated 05-03-2021, 05-03-2021 and
                        // 04-03-2021 give headers at 0 and 2.
                        if (!currentDate.equalsIgnoreCase(date)){
                            currentDate=date;

                            // h is the index in mediaItems of the first item of the new day.
                            sections.add(new SectionedAdapter.SectionHeader(h, currentDate));
                        }
                    }
                    try {
                        // The grid adapter is wrapped by SectionedAdapter with the header layout,
                        // text id and container id. The headers are handed over as an array before
                        // rebuild(), and only then does the wrapper become the grid's adapter.
                        gridAdapter = new GridAdapter(getActivity());
                        sectionedAdapter = new SectionedAdapter(getActivity(), gridAdapter, R.layout.gallery_header, R.id.header_textview, R.id.header_layout);
                        sectionedAdapter.attachTo(gridView);
                        sectionedAdapter.headers = sections.toArray(new SectionedAdapter.SectionHeader[0]);
                        sectionedAdapter.rebuild();
                        gridView.setAdapter(sectionedAdapter);
                        // The array already holds this merge's headers, so sections gets a fresh
                        // list for the next merge.
                        sections = new ArrayList<>();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                catch (Exception s){
                    s.printStackTrace();
                }

                try {
                    // A new pager adapter is made for each merge. It reports no pages until
                    // setSelectionEnabled(true), and its callback is set before the transition is
                    // rebuilt over it.
                    pagerAdapter = new PhotoPagerAdapter(getActivity());
                    viewPager.setAdapter(pagerAdapter);
                    pagerAdapter.pageCallback = new PagerCallbackAdapter(this);
                    setupPageObservable();
                } catch (Exception pager) {
                    pager.printStackTrace();
                }




            }
        } else {
            // ignore the next two loader results after a video was opened
            if (loader.getId() == 1000) {
                // The cursors are still kept, so the next full merge reads the latest data.
                imageCursor = cursor;
            } else if (loader.getId() == 1100) {
                videoCursor = cursor;
            }
            // After the second skipped result the flag and the counter are cleared, so the third
            // result rebuilds normally.
            loadedCursorCount++;
            if (loadedCursorCount==2){
                skipLoad =false;
                loadedCursorCount=0;
            }
        }

    }

    /**
     * Drops both adapters and every item list and removes the grid's adapter. Because mediaItems
     * is now empty, the pager adapter also counts zero pages.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Log.e("Tag", "reset");
        try {
            sectionedAdapter = null;
            loadedItems = new ArrayList<>();
            mediaItems = new ArrayList<>();
            gridAdapter = null;
            sections = new ArrayList<>();
            gridView.setAdapter(null);
        } catch (Exception loader_reset) {
            loader_reset.printStackTrace();
        }
    }

    /**
     * Binds the views, builds the shared placeholder request, starts both loaders when storage
     * permission allows, and routes the toolbar buttons to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView= inflater.inflate(R.layout.fragment_media_history, container, false);

        gridView= (GridView) rootView.findViewById(R.id.gridView1);
        gridView.setNumColumns(4);
        toggleContainer=rootView.findViewById(R.id.toggle_container);
        // selectionMode is static, so it is reset here and a new view never starts in a selection
        // mode left over from an earlier instance.
        selectionMode=false;
        overlay=rootView.findViewById(R.id.overlay);
        viewPager=(ViewPager)rootView.findViewById(R.id.pager);
        TextView loader=rootView.findViewById(R.id.loader_label);
        bottomBar=rootView.findViewById(R.id.bottom_bar);
        deleteButton=rootView.findViewById(R.id.delete_image);
        renameButton=rootView.findViewById(R.id.renameImage);
        selectButton=rootView.findViewById(R.id.select_button);
        headerLabel=rootView.findViewById(R.id.headerLabel);
        closeButton=rootView.findViewById(R.id.closeSelectionModeButton);
        selectionTitle=rootView.findViewById(R.id.selectionTitle);
        selectionBar=rootView.findViewById(R.id.selection_bar);
        shareButton=rootView.findViewById(R.id.shareButton);
        actionButton=rootView.findViewById(R.id.action_button);
        collageButton=rootView.findViewById(R.id.collage_button);

        // Integer.MIN_VALUE is Glide's original-size value, so these options decode at source size
        // instead of the view size. They are applied only to the placeholder request below.
        imageOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        thumbnailRequest = Glide.with(getActivity())
                .load(Integer.valueOf(R.drawable.placeholder_image))
                .apply(imageOptions);



        // From API 23 on, media is loaded here only if write storage permission has already been
        // granted (onResume starts the loaders once it is). Without it the scroll-to-top toggle
        // is not wired.
        boolean showMedia = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try{
                int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    showMedia=false;

                }
            }
            catch (Exception f){
                // A failed permission check is treated like a denial.
                showMedia=false;
            }

        }

        if (showMedia){
            // initLoader reuses a loader that already exists for the same id, so the repeat calls
            // in onResume do not add a second query per type.
            LoaderManager.getInstance(this).initLoader(1000, null, this);
            LoaderManager.getInstance(this).initLoader(1100, null, this);

            toggleContainer.setOnClickListener(new ScrollToTopListener(this));
        }



        // The fragment handles these seven buttons itself in onClick; open_single goes to its own
        // listener.
        deleteButton.setOnClickListener(this);
        renameButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        collageButton.setOnClickListener(this);
        rootView.findViewById(R.id.open_single).setOnClickListener(new OpenSingleItemListener(this));
        headerLabel.setTypeface(AppUtils.loadAppFont(getActivity()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The storage permission may be granted after the view was made (first run): start the
        // loaders then, as the folder page does.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            LoaderManager.getInstance(this).initLoader(1000, null, this);
            LoaderManager.getInstance(this).initLoader(1100, null, this);
        }
    }

    /**
     * Dispatches by view id. Share and the action button need at least one checked item, collage
     * needs four checked images, and delete and rename act on the pager's current page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_button:
                try {
                    setSelectionMode(true);
                }catch (Exception g){
                    g.printStackTrace();
                }
                break;
            case R.id.action_button:

                // gridAdapter is created only after a merge; before any media has loaded nothing
                // can be selected.
                if (gridAdapter==null || gridAdapter.getSelectedUris().size()==0){
                    Toast.makeText(getActivity(), "Please Select At least Single Item...", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    DialogFactory dialogFactory=new DialogFactory(new DeleteAllCallback(this));
                    dialogFactory.setCancelable(true);
                    dialogFactory.show(getParentFragmentManager(), "");

                }
                catch (Exception z){
                    z.printStackTrace();
                }
                break;
            case R.id.delete_image:
                // The pager's current index is used directly as the mediaItems index, because the
                // pager adapter binds page n to mediaItems.get(n).
                int currentPosition=viewPager.getCurrentItem();
                MediaItem mediaItem= mediaItems.get(currentPosition);
                String filePath=AppUtils.getFilePath(getActivity().getContentResolver(), mediaItem.uri);
                // Only paths on the primary shared storage volume go to the confirmation dialog;
                // any other path only gets a toast.
                if (filePath.contains("/storage/emulated/0/")) {
                    DialogFactory dialogFactory=new DialogFactory(new DeleteFileCallback(this,filePath,mediaItem,currentPosition));

                    dialogFactory.setCancelable(true);
                    dialogFactory.show(getParentFragmentManager(), "");
                }else {


                    Toast.makeText(getActivity(), "Sd Card File can't delete", Toast.LENGTH_SHORT).show();
                    System.out.println("file not Deleted :" + mediaItem.uri.getPath());
                }
                break;
            case R.id.renameImage:
                int position=viewPager.getCurrentItem();
                MediaItem mediaItem2= mediaItems.get(position);
                String path=AppUtils.getFilePath(getActivity().getContentResolver(), mediaItem2.uri);


                if (path.contains("/storage/emulated/0/")) {
                    File file = new File(path);
                    // The name is split at the last dot, so "IMG_01.jpg" gives "IMG_01" and ".jpg"
                    // with its dot. The dialog receives only the base name, under the key
                    // "filename".
                    String filename = file.getName().substring(0, file.getName().lastIndexOf("."));
                    String extension = file.getName().substring(file.getName().lastIndexOf("."));
                    RenameDialog renameDialog=new RenameDialog(new RenameCallback(this, file, extension, mediaItem2, position));
                    Bundle bundle = new Bundle();
                    bundle.putString("filename", filename);
                    renameDialog.setArguments(bundle);
                    // With setCancelable(false), back presses and outside taps do not close the
                    // dialog.
                    renameDialog.setCancelable(false);
                    renameDialog.show(getParentFragmentManager(), "");

                }
                else {
                    Toast.makeText(getActivity(), "Can't Rename Sd-card File", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shareButton:
                if (gridAdapter==null || gridAdapter.getSelectedUris().size()==0){
                    Toast.makeText(getActivity(), "Please Select At least Single Item...", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    final Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND_MULTIPLE);
                    share.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                    boolean hasVideo=false;
                    for (MediaItem item : gridAdapter.getSelectedItems()) {
                        if (item.label.equalsIgnoreCase("2")) hasVideo=true;
                    }
                    share.setType(hasVideo?"*/*":"image/*");
                    // The URIs are read into the intent before setSelectionMode(false). That call
                    // replaces the checked-state array, which would otherwise leave the selection
                    // empty.
                    share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, gridAdapter.getSelectedUris());

                    setSelectionMode(false);
                    getActivity().startActivity(share);

                }
                catch (Exception s){
                    s.printStackTrace();
                }

                break;

            case R.id.closeSelectionModeButton:
                setSelectionMode(false);

                break;
            case R.id.collage_button:
                // With no adapter yet, the selection counts as empty.
                ArrayList<Uri> selectedImageUris =gridAdapter==null ? new ArrayList<Uri>() : gridAdapter.getSelectedUris();
                // At least four items must be checked, and then only image URIs count toward the
                // four. Example: three images and two videos pass this test with 5, but they leave
                // 3 paths and get the toast.
                if (selectedImageUris.size()>3){

                    try {
                        ArrayList<String> filePaths=new ArrayList<>();


                            for (int k=0;k<selectedImageUris.size();++k) {
                                // URIs built in the merge start with their table URI, so this
                                // keeps images and skips videos.
                                if (selectedImageUris.get(k).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {

                                    filePaths.add(AppUtils.getFilePath(getActivity().getContentResolver(), selectedImageUris.get(k)));

                                }
                            }
                            if (filePaths.size()>3) {
                                MultiChoiceDialog dialog = new MultiChoiceDialog(new MoveToAlbumCallback(this,filePaths),filePaths);
                                dialog.show(getParentFragmentManager(), "");
                            }
                        else {
                                Toast.makeText(getActivity(), "Select 4 or More Images", Toast.LENGTH_SHORT).show();
                            }

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    Toast.makeText(getActivity(), "Select 4 or More Images", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    /**
     * Static pager adapter that reads the fragment's static mediaItems and thumbnailRequest; page
     * n shows mediaItems.get(n).
     */
    public static  class PhotoPagerAdapter extends RecyclingPagerAdapter<PhotoPagerAdapter.PhotoPageHolder> {
        public Activity activity;
        public PageCallback pageCallback;
        /**
         * While false the adapter reports no pages; only setSelectionEnabled changes it.
         */
        public  boolean selectionEnabled;
        public PhotoPagerAdapter(Activity activity) {
            this.activity=activity;
        }


         public class PhotoPageHolder extends RecyclingPagerAdapter.ViewHolder {
            public final GestureImageView photoView;
            public ImageView playIcon;

             public PhotoPageHolder(ViewGroup container) {
                super(LayoutInflater.from(container.getContext()).inflate(R.layout.page_item, container, false));

                photoView= (GestureImageView) itemView.findViewById(R.id.photo);
                playIcon=(ImageView)itemView.findViewById(R.id.play_or_pause);
            }
        }



        @Override
        public PhotoPageHolder createViewHolder(ViewGroup container) {

            // Taps on each new page's photo go to RetryClickListener, which calls refreshContent
            // on pageCallback.
            PhotoPageHolder photoPageHolder=new PhotoPageHolder(container);
            try {
                photoPageHolder.photoView.setOnClickListener(new RetryClickListener(this));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return photoPageHolder;
        }



        @Override
        public void bindView(PhotoPageHolder viewHolder, int position) {

            PhotoPageHolder holder = viewHolder;
            MediaItem mediaItem= mediaItems.get(position);

            Log.e("tag:video","called");

            try {

                // The placeholder request shows until the full image has loaded.
                RequestBuilder<Drawable> request = Glide.with(activity).load(mediaItem.uri);

                request.thumbnail(thumbnailRequest);
                request.into(holder.photoView);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // Label "2" marks a video, which gets a visible play icon that launches it. Images
            // hide the icon so a recycled page does not keep it.
            if (mediaItems.get(position).label.equalsIgnoreCase("2")){
                holder.playIcon.setVisibility(View.VISIBLE);
                try {
                    holder.playIcon.setOnClickListener(new VideoOpenClickListener(this, mediaItem));
                }
                catch (Exception we){
                    we.printStackTrace();
                }
            }
            else {
                holder.playIcon.setVisibility(View.GONE);
            }
            // A new long-click listener is bound each time, so a recycled page reports its current
            // item.
            holder.photoView.setOnLongClickListener(new PagerPhotoLongClickListener(this, mediaItem));




        }



        /**
         * Returns mediaItems.size() only while selectionEnabled is true, otherwise 0;
         * setOverlayAlpha turns the flag off once the transition settles at 0.
         */
        @Override
        public int getCount() {
            if (selectionEnabled){
                if (mediaItems!=null){
                    return mediaItems.size();
                }
            }

            return 0;
        }


        @Override
        public void onHolderRecycled(PhotoPageHolder viewHolder) {
            PhotoPageHolder holder = viewHolder;
            super.onHolderRecycled(holder);
            // Clearing the drawable keeps a recycled page from showing its previous image while
            // the next one loads.
            holder.photoView.setImageDrawable(null);
        }

        /**
         * Acts only on a real change. In both directions it first disables paging of the
         * activity's pager, so a caller turning the flag off must re-enable paging afterwards, as
         * setOverlayAlpha does.
         */
        public void setSelectionEnabled(boolean selectionEnabled) {
            if (this.selectionEnabled!=selectionEnabled){
                try {
                    MainActivity.viewPager.setPagingEnabled(false);
                    this.selectionEnabled = selectionEnabled;
                    notifyDataSetChanged();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

        }


        /**
         * Empty marker type; RetryClickListener casts the stored callback to PagerCallbackAdapter
         * before calling it.
         */
        public interface PageCallback {
        }

    }

    /**
     * Inner adapter over the static mediaItems. Selection state lives in checkedStates, keyed by
     * mediaItems index.
     */
    public class GridAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public Activity activity;
        /**
         * The last cell holder bound; getView overwrites it on every call.
         */
        public ThumbnailHolder holder;
        /**
         * Missing keys read as false, so an empty array means nothing is checked.
         */
        public SparseBooleanArray checkedStates=new SparseBooleanArray();
        public final MediaGalleryFragment fragment = MediaGalleryFragment.this;

        public GridAdapter(Activity activity) {
            this.activity= activity;

            this.inflater = LayoutInflater.from(activity);;

            inflater.inflate(R.layout.gallery_item, null);


        }



        /**
         * Counts all media items; the catch returns 0 if reading the list fails.
         */
        @Override
        public int getCount() {
            try {
                return mediaItems.size();
            }catch (Exception g){
                return 0;

            }

        }

        @Override
        public Object getItem(int position) {
            return mediaItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids shift whenever the list is rebuilt.
            return position;
        }



        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final View view;

            // New cells store a holder as the view's tag; recycled cells take it back from the
            // tag.
            if (convertView == null) {
                view = inflater.inflate(R.layout.gallery_item, null);

                holder= new ThumbnailHolder();
                holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnailView);
                holder.checkMark=(ImageView)view.findViewById(R.id.mark_selected);
                ImageView overlay=view.findViewById(R.id.myOverlay);
                holder.videoBadge=(ImageView)view.findViewById(R.id.videoBadge);
                view.setTag(holder);
            }
            else {
                view = convertView;
                holder=(ThumbnailHolder) view.getTag();
            }


            try {
                RequestBuilder<Drawable> request = Glide.with(activity).load(mediaItems.get(position).uri);

                request.thumbnail(thumbnailRequest);
                request.into(holder.thumbnail);
            }
            catch (Exception e){
                e.printStackTrace();
            }


            try {
                if (mediaItems.get(position).label.equalsIgnoreCase("2")) {
                    holder.videoBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.videoBadge.setVisibility(View.GONE);
                }
            }
            catch (Exception t){
                t.printStackTrace();
            }

            try{
                // In selection mode each cell shows the unchecked icon, switched to the checked
                // icon when its position is set in checkedStates. Outside selection mode the mark
                // is hidden.
                if (selectionMode){
                   holder.checkMark.setVisibility(View.VISIBLE);
                    holder.checkMark.setImageResource(R.drawable.select_icon);

                    if (checkedStates.get(position)){
                        holder.checkMark.setImageResource(R.drawable.selected_icon);
                    }
                }
                else {
                    holder.checkMark.setVisibility(View.GONE);
                }
            }

            catch (Exception p){
                p.printStackTrace();
            }
            try {
                // New listeners are set on every bind, so a recycled cell reports its new
                // position.
                view.setOnClickListener(new ItemClickListener(this, position));
                view.setOnLongClickListener(new ItemLongClickListener(this));
            }
            catch (Exception e){

                e.printStackTrace();
            }




            return view;
        }

        /**
         * Replaces the checked states with an empty array, resets the title text and redraws, so
         * no cell stays marked.
         */
        public void clearSelection(){
            try {
                checkedStates=new SparseBooleanArray();
                selectionTitle.setText("Photos Selected");
                notifyDataSetChanged();
            }
            catch (Exception r){
                r.printStackTrace();
            }


        }



        /**
         * Walks every index of mediaItems and collects the checked ones, so the result follows
         * grid order, not the order of checking.
         */
        public ArrayList<Uri> getSelectedUris() {
            ArrayList<Uri> uris=new ArrayList<>();

            for (int p=0;p<mediaItems.size();++p){
                try {
                    if (checkedStates.get(p)){
                        uris.add(mediaItems.get(p).uri);
                    }
                }
                catch (Exception w){
                    w.printStackTrace();
                }

            }

            return uris;
        }

        /**
         * Same walk as getSelectedUris but returns the items, so callers can read their labels.
         */
        public ArrayList<MediaItem> getSelectedItems() {
            ArrayList<MediaItem> items=new ArrayList<>();

            for (int p=0;p<mediaItems.size();++p){
                try {
                    if (checkedStates.get(p)){
                        items.add(mediaItems.get(p));
                    }
                }
                catch (Exception w){
                    w.printStackTrace();
                }

            }

            return items;
        }
        public class ThumbnailHolder {
            public ImageView thumbnail;
            public ImageView checkMark;
            public ImageView videoBadge;
        }
    }

    /**
     * A position of 0 hides the overlay and shows the activity's tab bar, and 1 shows the bottom
     * bar; any other value only sets the overlay's alpha. Example: 0.5 gives a half-transparent
     * overlay with both bars hidden. Once stable at 0, the pager adapter empties before paging is
     * re-enabled, because setSelectionEnabled disables paging itself.
     */
    public void setOverlayAlpha(float position, boolean stable) {

        try {

            overlay.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
            overlay.setAlpha(position);
            bottomBar.setVisibility(position==1?View.VISIBLE:View.INVISIBLE);
            MainActivity.tabBar.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);

            if (stable && position==0){
                Log.e("Tag:EndAnimation","Ok");
                try {
                    pagerAdapter.setSelectionEnabled(false);
                    MainActivity.viewPager.setPagingEnabled(true);
                    gridAdapter.notifyDataSetChanged();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    System.gc();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
         catch (Exception s){

        Log.e("====","nfkjsdnf");
        s.printStackTrace();
        }
    }




    /**
     * Returns newFile if it does not exist; otherwise it tries name(renameCounter).ext and
     * recurses until a name is free. Since renameAttempts is incremented first, the loop always
     * leaves finalName as "(renameCounter)". Example with both counters at 0: if "a.jpg" exists,
     * "a(0).jpg" is tried; if that exists too, it is stripped back to "a.jpg" and the next call
     * tries "a(1).jpg".
     */
    public File uniqueFile(File newFile) {
        renameAttempts++;

       if (!newFile.exists()){
           return newFile;
       }


        // extension is the text after the last dot, without the dot, and filename is the text
        // before that dot.
        String extension= newFile.getName().substring(newFile.getName().lastIndexOf(".")+1);
        String filename=newFile.getName();
        int a = newFile.getName().lastIndexOf(".");
        if (a>=0) {
            filename = newFile.getName().substring(0, a);
        }

        String finalName="";
        for (int k=0;k<renameAttempts;++k){
            finalName="("+renameCounter+")";
        }
        renameCounter++;
        File toReturn=new File(newFile.getParent()+"/"+filename+finalName+"."+extension);

        if (toReturn.exists()){
            // A taken candidate has every "(n)" of this round removed from its whole path, so the
            // next round numbers the plain name again.
            toReturn=new File(toReturn.getAbsolutePath().replace(finalName,""));
        }
        return uniqueFile(toReturn);


    }

    /**
     * true hides the header label and the select button, shows the selection title, close button
     * and selection bar, stops the activity's pager from paging, informs the listener and redraws
     * the grid with check marks. false reverses the title, close button and bar, re-enables
     * paging, informs the listener and clears the checked items.
     */
    public void setSelectionMode(Boolean b) {

        if (b) {

            try {

                selectionMode=true;
                headerLabel.setVisibility(View.GONE);
                selectButton.setVisibility(View.GONE);
                selectionTitle.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                selectionBar.setVisibility(View.VISIBLE);
                MainActivity.viewPager.setPagingEnabled(false);
                // The listener is informed before the grid redraw, so a null gridAdapter (no merge
                // yet) only aborts the redraw inside the try.
                selectionListener.onSelectionStarted();
                gridAdapter.notifyDataSetChanged();


            }
            catch (Exception e){
                e.printStackTrace();
            }

        } else {

            selectionMode = false;
            headerLabel.setVisibility(View.VISIBLE);
            selectionTitle.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            selectionBar.setVisibility(View.INVISIBLE);
            MainActivity.viewPager.setPagingEnabled(true);
            selectionListener.onSelectionEnded();
            // This branch has no try, and gridAdapter stays null until the first merge.
            if (gridAdapter != null) {
                gridAdapter.clearSelection();
            }


        }
    }



    /**
     * Host callback for entering and leaving selection mode. It comes from the constructor or, on
     * re-creation, from the activity in onAttach.
     */
    public interface SelectionListener{


        void onSelectionStarted();
        void onSelectionEnded();

    }
}
