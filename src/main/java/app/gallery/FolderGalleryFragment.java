/*
 * Shows device images grouped by folder in a single-column grid, and deletes or renames folders
 * through background tasks. On resume, if write-storage permission is held, a CursorLoader queries
 * the media store newest first. onLoadFinished groups the rows by parent directory into folders
 * and installs a new FolderAdapter. The adapter draws up to five Glide thumbnails per folder and
 * keeps per-position selection flags, which show only while selectionMode is on. RenameTask and
 * DeleteTask change files off the main thread, ask the media scanner to rescan the touched paths,
 * then clear the selection.
 */
package app.gallery;

import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ui.dialog.FolderNameDialog;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * folders is the one list that FolderAdapter positions index into, so selection flags,
 * getSelectedFolders and DeleteTask all refer to entries of the current folders list.
 */
public class FolderGalleryFragment extends ActivityRef implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Static, so it is shared by every instance of this fragment and outlives any single instance.
     */
    public static int selectedCount = 0;
    public RelativeLayout loadingLayout;
    public RelativeLayout contentLayout;
    public Intent targetIntent;
    public ImageView closeButton;
    public ImageView deleteButton;
    public ImageView renameButton;
    /**
     * Boxed Boolean that getView unboxes on every row; clearSelection resets it to false.
     */
    public Boolean selectionMode = false;

    public TextView emptyText;
    public TextView titleText;
    public GridView gridView;
    public FolderAdapter adapter;
    public RequestOptions requestOptions;
    public RequestBuilder<Drawable> thumbnailRequest;
    /**
     * Replaced with a fresh list at the start of each load and then filled. The adapter reads this
     * field directly, so a new load changes what every position and selection flag means.
     */
    public ArrayList<ImageFolder> folders = new ArrayList<>();

    /**
     * Static path lists shared by all instances of the fragment.
     */
    public static ArrayList<String> deletePaths = new ArrayList<>();
    public static ArrayList<String> renamePaths = new ArrayList<>();

    /**
     * Static entry point that runs showInterstitialThenOpen on the given fragment.
     */
    public static void openAlbumOptions(FolderGalleryFragment taskJsonRef) {
        taskJsonRef.showInterstitialThenOpen();
    }

    /**
     * Static entry point that runs showAlbumOptions, the folder-name dialog, on the given
     * fragment.
     */
    public static void openNextScreen(FolderGalleryFragment taskJsonRef) {
        taskJsonRef.showAlbumOptions();
    }

    /**
     * Before pausing, hides the loading layout, shows the content and drops any folder selection,
     * so the fragment does not resume with a loading view or highlighted folders. A null view here
     * is caught and printed.
     */
    @Override
    public void onPause() {
        Log.e("Tag", "FragmentPause");
        try {
            this.loadingLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);
            FolderAdapter customAdapter = this.adapter;
            if (customAdapter != null) {
                customAdapter.clearSelection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 23 the permission counts as granted. Otherwise it counts only when
        // checkSelfPermission returns 0, the PERMISSION_GRANTED value.
        boolean storagePermissionGranted = (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) ? false : true;
        if (storagePermissionGranted) {
            // initLoader reuses an existing loader with id 101 rather than starting another one.
            // Without permission nothing is loaded and the grid keeps its empty adapter.
            LoaderManager.getInstance(this).initLoader(101, null, this);
        }
    }

    /**
     * Chooses what to show before opening targetIntent, based on the static adNetwork setting in
     * SplashLaunchActivity. When the checked interstitial is loaded, it shows a loading dialog and
     * installs a listener bound to this fragment, and it does not start the intent itself. When
     * none is loaded, it starts the intent at once and then calls StartAppAd.showAd. Any other
     * adNetwork value starts the intent with no ad call. Callers set targetIntent before calling
     * this.
     */
    public final void showInterstitialThenOpen() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading((Context) getActivity());
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
                } else {
                    getActivity().startActivity(this.targetIntent);
                    StartAppAd.showAd(getActivity());
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(getActivity());
                SplashLaunchActivity.interstitialAd.setAdListener(new InterstitialAdListener(this));
            } else {
                getActivity().startActivity(this.targetIntent);
                StartAppAd.showAd(getActivity());
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading((Context) getActivity());
                SplashLaunchActivity.facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
            } else {
                getActivity().startActivity(this.targetIntent);
                StartAppAd.showAd(getActivity());
            }
        } else {
            getActivity().startActivity(this.targetIntent);
        }
    }

    /**
     * Opens FolderNameDialog with an ImageSaveHandler tied to this fragment.
     * getParentFragmentManager throws when the fragment is not attached; the catch prints that
     * instead of crashing.
     */
    public final void showAlbumOptions() {
        try {
            FolderNameDialog newFragment = new FolderNameDialog(new ImageSaveHandler(this));
            newFragment.show(getParentFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Only loader id 101, the id used in onResume, is served; any other id gets null.
        if (i != 101) {
            return null;
        }
        // Resets folders while the query runs, so a redraw before results arrive shows an empty
        // list.
        this.folders = new ArrayList<>();
        // Queries every image in the external media store with all columns, sorted by capture time
        // newest first. Because rows are appended in this order, each folder's image list is also
        // newest first.
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "datetaken DESC");
    }

    /**
     * Builds folders from the cursor by putting each row's _data path into the ImageFolder whose
     * path matches its parent directory, ignoring case, or into a new folder. For example,
     * /x/A/1.jpg, /x/a/2.jpg and /x/B/3.jpg give two folders: /x/A holding the first two images
     * and /x/B holding one. A new FolderAdapter is then set on the grid, which starts with no
     * selection.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor obj) {
        int i;
        int i2;
        Cursor cursor = (Cursor) obj;
        this.folders = new ArrayList<>();
        try {
            // _data holds the file path of each image row.
            i = cursor.getColumnIndex("_data");
            // On an empty cursor moveToFirst fails, so the first getString throws into the catch
            // below and the moveToNext check then ends the loop.
            cursor.moveToFirst();
            // Group image paths by their parent folder
            while (true) {
                try {
                    String string = cursor.getString(i);
                    File parentFile = new File(cursor.getString(i)).getParentFile();
                    // Linear scan over the folders built so far. i2 ends as the matching index or
                    // -1, so each row costs up to one comparison per existing folder.
                    i2 = 0;
                    while (true) {
                        int size;
                        try {
                            size = this.folders.size();
                        } catch (Exception e) {
                            e.printStackTrace();
                            cursor.moveToNext();
                            continue;
                        }
                        try {
                            if (i2 >= size) {
                                i2 = -1;
                                break;
                            } else if (this.folders.get(i2).path.equalsIgnoreCase(parentFile.getAbsolutePath())) {
                                break;
                            } else {
                                i2++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Copies the folder's list, appends to the copy and then swaps it in, so the
                    // folder's images field is replaced rather than modified in place.
                    if (i2 >= 0) {
                        try {
                            ArrayList<String> arrayList2 = new ArrayList<>();
                            arrayList2.addAll(this.folders.get(i2).images);
                            arrayList2.add(string);
                            this.folders.get(i2).images = arrayList2;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        // The first image from an unseen parent directory starts a folder keyed by
                        // that directory's absolute path; the folder keeps the case of the first
                        // path seen.
                        ArrayList<String> arrayList3 = new ArrayList<>();
                        arrayList3.add(string);
                        this.folders.add(new ImageFolder(parentFile.getAbsolutePath(), arrayList3));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    // If the failing row is the last one, the adapter is installed here as well;
                    // the install after the loop repeats it either way.
                    if (cursor.isLast()) {
                        System.gc();
                        FolderAdapter customAdapter = new FolderAdapter(true);
                        this.adapter = customAdapter;
                        this.gridView.setAdapter(customAdapter);
                    }
                }
                // moveToNext returns false past the last row, which is the normal exit from the
                // loop.
                if (!cursor.moveToNext()) {
                    System.gc();
                    break;
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // Installs a fresh adapter after the loop even if reading stopped on an exception, so the
        // grid shows whatever folders were gathered, with no positions selected.
        try {
            FolderAdapter customAdapter2 = new FolderAdapter(true);
            this.adapter = customAdapter2;
            this.gridView.setAdapter(customAdapter2);
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    /**
     * The folder list keeps only path strings copied out of the cursor, so nothing needs releasing
     * on reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout, binds the header and grid views, and prepares the shared Glide
        // placeholder request. It installs an initial adapter over the still-empty folders list,
        // which onLoadFinished later replaces.
        View inflate = layoutInflater.inflate(R.layout.fragment_folder_gallery, viewGroup, false);
        try {
            this.renameButton = (ImageView) inflate.findViewById(R.id.imgRenameHeader);
            this.loadingLayout = (RelativeLayout) inflate.findViewById(R.id.loadingLayout);
            this.contentLayout = (RelativeLayout) inflate.findViewById(R.id.folderHeader);
            this.titleText = (TextView) inflate.findViewById(R.id.fragmentTitle);
            this.closeButton = (ImageView) inflate.findViewById(R.id.buttonCloseFolder);
            this.deleteButton = (ImageView) inflate.findViewById(R.id.imgDeleteHeader);
            this.gridView = (GridView) inflate.findViewById(R.id.gridview_folders);
            this.emptyText = (TextView) inflate.findViewById(R.id.emptyText);
            ImageView albumOptionsButton = (ImageView) inflate.findViewById(R.id.folderAlbumOptions);
            // One column, so each folder row takes the full grid width.
            this.gridView.setNumColumns(1);
            // Integer.MIN_VALUE in override is Glide's original-size value, so images are not
            // downscaled to the target view size; DiskCacheStrategy.ALL caches both source and
            // decoded data on disk.
            this.requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // Built once and reused as the thumbnail request for every folder image, so the
            // ic_image drawable shows while each real image loads.
            this.thumbnailRequest = Glide.with(getActivity()).load((Integer) R.drawable.ic_image).apply(this.requestOptions);

            this.adapter = new FolderAdapter(true);
            this.gridView.setAdapter(this.adapter);

            // Each click listener receives this fragment. If any lookup above throws, these lines
            // are skipped and the view is returned without handlers.
            this.closeButton.setOnClickListener(new CloseSelectionListener(this));
            this.deleteButton.setOnClickListener(new ButtonClickHandler(this));
            albumOptionsButton.setOnClickListener(new AlbumOptionsClickListener(this));
            this.renameButton.setOnClickListener(new RenameClickListener(this));

            this.emptyText.setTypeface(AppUtils.loadAppFont(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }

    /**
     * Adapter over the outer fragment's folders list. Positions map directly to indexes in that
     * list, and selectedItems holds a true flag for each selected position.
     */
    public class FolderAdapter extends BaseAdapter {
        /**
         * Keyed by adapter position; a missing key reads as false.
         */
        public SparseBooleanArray selectedItems = new SparseBooleanArray();
        public final FolderGalleryFragment fragment = FolderGalleryFragment.this;
        /**
         * True keeps the layout's own row heights; false sets the main, overlay, check and third
         * views to the screen height divided by 1.5 in getView.
         */
        public boolean thumbnailMode = true;

        public FolderAdapter(boolean z) {
            this.thumbnailMode = z;
        }

        public static Integer getSelectedCount(FolderAdapter folderAdapter) {
            return folderAdapter.countSelected();
        }

        /**
         * Counts positions 0 to folders.size()-1 whose flag is true, so flags at positions past
         * the current list size are ignored. For example, flags at 0 and 2 give 2.
         */
        public final Integer countSelected() {
            Integer num = 0;
            for (int i = 0; i < FolderGalleryFragment.this.folders.size(); i++) {
                if (this.selectedItems.get(i)) {
                    num = Integer.valueOf(num.intValue() + 1);
                }
            }
            return num;
        }

        @Override
        public int getCount() {
            return FolderGalleryFragment.this.folders.size();
        }

        @Override
        public Object getItem(int i) {
            return FolderGalleryFragment.this.folders.get(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2;
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder(null);
                // Inflated with a null parent, so the root's layout_ attributes in
                // item_folder_layout are not applied against the grid.
                view2 = LayoutInflater.from(FolderGalleryFragment.this.getActivity()).inflate(R.layout.item_folder_layout, null);
                try {
                    viewHolder.thumb1 = (ImageView) view2.findViewById(R.id.imgFolderThumb1);
                    viewHolder.thumb2 = (ImageView) view2.findViewById(R.id.imgFolderThumb2);
                    viewHolder.thumb3 = (ImageView) view2.findViewById(R.id.imgFolderThumb3);
                    viewHolder.thumb4 = (ImageView) view2.findViewById(R.id.imgFolderThumb4);
                    viewHolder.mainThumb = (ImageView) view2.findViewById(R.id.imgMainThumb);
                    viewHolder.thirdThumb = (ImageView) view2.findViewById(R.id.imgOverlay);
                    viewHolder.nameText = (TextView) view2.findViewById(R.id.txtFolderName);
                    viewHolder.countText = (TextView) view2.findViewById(R.id.txtImageCount);
                    CardView cardView = (CardView) view2.findViewById(R.id.cardThirdPartys);
                    viewHolder.checkLayout = (RelativeLayout) view2.findViewById(R.id.rl_selected);
                    if (!this.thumbnailMode) {
                        try {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            FolderGalleryFragment.this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            // Example: on a screen 1920 pixels high, each height becomes
                            // (int)(1920 / 1.5) = 1280.
                            viewHolder.mainThumb.getLayoutParams().height = (int) (((double) displayMetrics.heightPixels) / 1.5d);
                            viewHolder.overlayThumb.getLayoutParams().height = (int) (((double) displayMetrics.heightPixels) / 1.5d);
                            viewHolder.checkLayout.getLayoutParams().height = (int) (((double) displayMetrics.heightPixels) / 1.5d);
                            viewHolder.thirdThumb.getLayoutParams().height = (int) (((double) displayMetrics.heightPixels) / 1.5d);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The tag carries the holder to later getView calls that receive this view back
                // for reuse.
                view2.setTag(viewHolder);
            } else {
                view2 = view;
                viewHolder = (ViewHolder) view.getTag();
            }
            ImageFolder folder = FolderGalleryFragment.this.folders.get(i);
            try {
                ArrayList<String> images = folder.getImages();
                viewHolder.countText.setVisibility(View.VISIBLE);
                if (!this.thumbnailMode) {
                    viewHolder.overlayThumb.setVisibility(View.VISIBLE);
                }
                // With five or more images, mainThumb and thumb1 to thumb4 take images 0 to 4.
                // Smaller folders repeat an image, so each of the five slots gets a new load and a
                // reused row does not keep another folder's picture.
                if (images.size() >= 5) {
                    RequestBuilder<Drawable> request = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request.into(viewHolder.mainThumb);
                    RequestBuilder<Drawable> request2 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(1));
                    request2.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request2.into(viewHolder.thumb1);
                    RequestBuilder<Drawable> request3 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(2));
                    request3.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request3.into(viewHolder.thumb2);
                    RequestBuilder<Drawable> request4 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(3));
                    request4.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request4.into(viewHolder.thumb3);
                    RequestBuilder<Drawable> request5 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(4));
                    request5.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request5.into(viewHolder.thumb4);
                } else if (images.size() >= 4) {
                    RequestBuilder<Drawable> request = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request.into(viewHolder.mainThumb);
                    RequestBuilder<Drawable> request2 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(1));
                    request2.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request2.into(viewHolder.thumb1);
                    RequestBuilder<Drawable> request3 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(2));
                    request3.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request3.into(viewHolder.thumb2);
                    RequestBuilder<Drawable> request4 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(3));
                    request4.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request4.into(viewHolder.thumb3);
                    RequestBuilder<Drawable> request5 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(3));
                    request5.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request5.into(viewHolder.thumb4);
                } else if (images.size() >= 3) {
                    RequestBuilder<Drawable> request = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request.into(viewHolder.mainThumb);
                    RequestBuilder<Drawable> request2 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(1));
                    request2.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request2.into(viewHolder.thumb1);
                    RequestBuilder<Drawable> request3 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(2));
                    request3.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request3.into(viewHolder.thumb2);
                    RequestBuilder<Drawable> request4 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(2));
                    request4.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request4.into(viewHolder.thumb3);
                    RequestBuilder<Drawable> request5 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(2));
                    request5.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request5.into(viewHolder.thumb4);
                } else if (images.size() > 0) {
                    RequestBuilder<Drawable> request = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request.into(viewHolder.mainThumb);
                    RequestBuilder<Drawable> request2 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(images.size() - 1));
                    request2.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request2.into(viewHolder.thumb1);
                    RequestBuilder<Drawable> request3 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(images.size() - 1));
                    request3.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request3.into(viewHolder.thumb2);
                    RequestBuilder<Drawable> request4 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(images.size() - 1));
                    request4.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request4.into(viewHolder.thumb3);
                    RequestBuilder<Drawable> request5 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(images.size() - 1));
                    request5.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request5.into(viewHolder.thumb4);
                } else {
                    RequestBuilder<Drawable> request = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request.into(viewHolder.mainThumb);
                    RequestBuilder<Drawable> request2 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request2.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request2.into(viewHolder.thumb1);
                    RequestBuilder<Drawable> request3 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request3.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request3.into(viewHolder.thumb2);
                    RequestBuilder<Drawable> request4 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request4.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request4.into(viewHolder.thumb3);
                    RequestBuilder<Drawable> request5 = Glide.with(FolderGalleryFragment.this.getActivity()).load(images.get(0));
                    request5.thumbnail(FolderGalleryFragment.this.thumbnailRequest);
                    request5.into(viewHolder.thumb4);
                }
                File file = new File(folder.getPath());
                viewHolder.nameText.setText(file.getName());
                // Shows the total image count with a plus sign, for example +12 for twelve images,
                // rather than the number beyond the five shown.
                viewHolder.countText.setText("+" + folder.getImages().size());

                // Hides the check first and shows it only if this position is selected, so a
                // reused row does not carry another position's check mark.
                if (FolderGalleryFragment.this.selectionMode) {
                    viewHolder.checkLayout.setVisibility(View.GONE);
                    if (this.selectedItems.get(i)) {
                        viewHolder.checkLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.checkLayout.setVisibility(View.GONE);
                }
            } catch (Exception e2) {
                try {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            view2.setOnClickListener(new FolderClickListener(this, i, viewHolder));
            view2.setOnLongClickListener(new FolderLongClickListener(this));
            return view2;
        }

        /**
         * Drops every flag, leaves selection mode and redraws, so every check layout hides on the
         * next getView pass.
         */
        public void clearSelection() {
            try {
                this.selectedItems.clear();
                FolderGalleryFragment.this.selectionMode = false;
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Caches one row's child views so reused rows skip findViewById; the constructor ignores
         * its argument.
         */
        class ViewHolder {
            public ImageView mainThumb;
            public ImageView overlayThumb;
            public ImageView thirdThumb;
            public TextView nameText;
            public TextView countText;
            public RelativeLayout checkLayout;
            public ImageView thumb1;
            public ImageView thumb2;
            public ImageView thumb3;
            public ImageView thumb4;

            public ViewHolder(ImageSaveHandler handler) {
            }
        }

        /**
         * Returns, in position order, the folders whose positions are flagged, read from the
         * current folders list. For example, flags at 1 and 3 return folders 1 and 3.
         */
        public ArrayList<ImageFolder> getSelectedFolders() {
            ArrayList<ImageFolder> arrayList = new ArrayList<>();
            for (int i = 0; i < FolderGalleryFragment.this.folders.size(); i++) {
                try {
                    if (this.selectedItems.get(i)) {
                        try {
                            arrayList.add(FolderGalleryFragment.this.folders.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return arrayList;
        }
    }

    /**
     * Renames the directory holding the first given path to newName inside that directory's own
     * parent, then has the media scanner rescan the old and new folder and file paths. paths must
     * be non-empty; an empty list makes get(0) throw into the catch, so nothing is renamed or
     * scanned. New file paths combine each path's file name with the renamed directory, whatever
     * directory that path came from.
     */
    class RenameTask extends AsyncTask {
        public ProgressDialog progressDialog;
        public ArrayList<String> paths = new ArrayList<>();
        public String newName;
        /**
         * Collects every path to rescan, in this order: old folder, new folder, then each new file
         * path followed by its old path.
         */
        public List<String> renamedPaths = new ArrayList<>();

        public RenameTask(ArrayList<String> arrayList, String newName) {
            this.paths = arrayList;
            this.newName = newName;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is indeterminate and cannot be cancelled. getActivity() must be non-null at this
            // point.
            this.progressDialog = ProgressDialog.show(getActivity(), "Rename", "Rename your files", true, false);
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            try {
                // Example: paths [/s/Old/a.jpg] and newName New produce /s/Old, /s/New,
                // /s/New/a.jpg and /s/Old/a.jpg.
                File parentFile = new File(this.paths.get(0)).getParentFile();
                this.renamedPaths.add(parentFile.getAbsolutePath());
                File file = new File(parentFile.getParent() + "/" + this.newName);
                // The new folder path is added only when renameTo succeeds; the per-file paths
                // below are added either way.
                if (parentFile.renameTo(new File(parentFile.getParent() + "/" + this.newName))) {
                    try {
                        this.renamedPaths.add(file.getAbsolutePath());
                        Log.e("====", "Rename");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Both paths of each file are scanned so the media store sees both the new
                // location and the old one.
                for (int i2 = 0; i2 < this.paths.size(); i2++) {
                    try {
                        File file2 = new File(this.paths.get(i2));
                        this.renamedPaths.add(file.getAbsolutePath() + "/" + file2.getName());
                        this.renamedPaths.add(this.paths.get(i2));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // scanFile returns before scanning finishes, so the task completes and
                // onPostExecute runs without waiting for RenameScanListener.
                MediaScannerConnection.scanFile(getActivity(), (String[]) this.renamedPaths.toArray(new String[this.renamedPaths.size()]), null, new RenameScanListener(this));
                return null;
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            try {
                this.progressDialog.dismiss();
                FolderGalleryFragment.this.loadingLayout.setVisibility(View.GONE);
                FolderGalleryFragment.this.contentLayout.setVisibility(View.VISIBLE);
                FolderGalleryFragment.this.adapter.clearSelection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the image files of selected folders whose first image lies under
     * /storage/emulated/0/, then rescans the paths that were deleted. The selection is read from
     * the adapter when the background work runs, not when the task is created.
     */
    class DeleteTask extends AsyncTask {
        public final FolderGalleryFragment fragment = FolderGalleryFragment.this;
        public ProgressDialog progressDialog;
        public ArrayList<String> paths = new ArrayList<>();

        public DeleteTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = ProgressDialog.show(getActivity(), "Delete", "Delete your files", true, false);
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            try {
                ArrayList arrayList = new ArrayList<>();
                ArrayList<ImageFolder> selectedFolders = FolderGalleryFragment.this.adapter.getSelectedFolders();
                for (int i = 0; i < selectedFolders.size(); i++) {
                    // The prefix of a folder's first image decides for the whole folder. For
                    // example, a folder starting with /storage/emulated/0/DCIM/a.jpg is taken,
                    // while one on another volume is skipped.
                    if (selectedFolders.get(i).images.get(0).startsWith("/storage/emulated/0/")) {
                        arrayList.addAll(selectedFolders.get(i).images);
                    }
                }
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    File file = new File((String) arrayList.get(i2));
                    // Each file is checked against the prefix again, and only paths whose delete
                    // succeeded are kept for scanning; a file that fails to delete is not
                    // rescanned.
                    if (((String) arrayList.get(i2)).startsWith("/storage/emulated/0/") && file.delete()) {
                        this.paths.add(file.getAbsolutePath());
                    }
                }
                try {
                    // Scanning the deleted paths updates their media store entries. The scan runs
                    // asynchronously, so onPostExecute does not wait for DeleteScanListener.
                    MediaScannerConnection.scanFile(getActivity(), (String[]) this.paths.toArray(new String[this.paths.size()]), null, new DeleteScanListener(this));
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            try {
                this.progressDialog.dismiss();
                FolderGalleryFragment.this.loadingLayout.setVisibility(View.GONE);
                FolderGalleryFragment.this.contentLayout.setVisibility(View.VISIBLE);
                FolderGalleryFragment.this.adapter.clearSelection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
