/*
 * Shows vault albums in a two-column grid, one per directory under AppUtils.getTempDir(), and
 * offers floating-menu actions: record a video, take a photo, create an album through a dialog, or
 * open GalleryActivity behind an optional interstitial ad. LoadAlbumsTask runs each scan;
 * onCreate, onResume and the two reload methods start it. Each scan shows a loading dialog, builds
 * fresh lists on a worker thread and hands them to albums and allFiles before rebuilding the
 * adapter. Captures go to the "Vault Video" or "Vault Image" folder on external storage under a
 * timestamped name kept in a field. onActivityResult finds that file, has the media scanner index
 * it and passes its path to SelectFolderImgActivity. Banner and interstitial handling depend on
 * SplashLaunchActivity.adNetwork.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.view.Window;
import model.FolderInfo;
import settings.MediaFilter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppUtils;
import locale.ContextLocaleHelper;
import app.vault.AlbumAdDismissListener;
import app.vault.AlbumAdLoadListener;
import app.vault.AlbumAdShowListener;
import app.vault.AlbumMenuItemClickListener;
import app.vault.AlbumRescanListener;
import app.vault.AlbumScanListener;
import app.vault.CreateAlbumClickListener;
import app.vault.DialogCancelClickListener;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import vault.gallery.AlbumFolderAdapter;

public class AlbumActivity
        extends AppCompatActivity
        implements View.OnClickListener {
    public static FloatingActionMenu fabMenu;
    /**
     * Static list that each scan replaces rather than clears. The adapter built in
     * populateAlbumGrid reads it.
     */
    public static ArrayList<FolderInfo> albums = new ArrayList<>();
    public ArrayList<File> allFiles = new ArrayList<>();
    public RecyclerView albumList;
    public ImageView menuAnchor;
    /**
     * Holds the capture folder first, then the captured file once onActivityResult finds it.
     */
    public File selectedFile;
    public FloatingActionButton newFolderButton;
    public FloatingActionButton videoButton;
    public FloatingActionButton photoButton;
    public FloatingActionButton galleryButton;
    public Intent nextIntent;
    /**
     * Name of the last requested capture, which onActivityResult matches against the folder
     * listing. It is kept only in memory.
     */
    public String videoFileName;
    public String imageFileName;

    /**
     * Static way to reach showAdThenStart for code that holds only the activity reference.
     */
    public static void triggerAdThenStart(AlbumActivity self) {
        self.showAdThenStart();
    }

    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(ContextLocaleHelper.wrap(baseContext));
    }

    /**
     * Request 101 is a video capture and request 1 a photo capture; -1 is RESULT_OK. On a match,
     * each case indexes the file and opens SelectFolderImgActivity with request code 2 and the
     * path under "data".
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 101) &&
                (resultCode == -1)) {
            selectedFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Video");

            // The loop stops at the first file whose name equals the remembered one. If nothing
            // matches, no screen is started.
            for (File file : selectedFile.listFiles()) {
                if (file.getName().equals(videoFileName)) {
                    selectedFile = file;
                    MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new AlbumScanListener(this));
                    Intent intent = new Intent(this, SelectFolderImgActivity.class);
                    intent.putExtra("data", selectedFile.toString());

                    startActivityForResult(intent, 2);
                    break;
                }
            }
        }
        if ((requestCode == 1) &&
                (resultCode == -1)) {

            // Only the photo path shows a dialog here. onResume, which follows this callback,
            // starts a scan whose onPostExecute calls AppUtils.dismissDialogs.
            AppUtils.showLoadingDialog(this);

            selectedFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Image");

            for (File file : selectedFile.listFiles()) {
                if (file.getName().equals(imageFileName)) {
                    selectedFile = file;
                    MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new AlbumRescanListener(this));
                    Intent intent = new Intent(this, SelectFolderImgActivity.class);
                    intent.putExtra("data", selectedFile.toString());

                    startActivityForResult(intent, 2);
                    break;
                }
            }
        }

    }

    /**
     * Back first closes an open floating menu. It finishes the activity only when the menu is
     * already closed.
     */
    public void onBackPressed() {
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        } else {
            finish();
        }
    }

    /**
     * The IDs are crossed relative to the field names: R.id.newFolderButton is videoButton and
     * R.id.newAlbum is newFolderButton, as wired in onCreate.
     */
    public void onClick(View view) {
        PopupMenu popup;
        switch (view.getId()) {
            case R.id.moreButton:

                popup = new PopupMenu(this, menuAnchor);

                popup.getMenuInflater().inflate(R.menu.menu_album, popup.getMenu());

                popup.setOnMenuItemClickListener(new AlbumMenuItemClickListener(this));

                popup.show();

                break;
            case R.id.newFolderButton:


                fabMenu.close(true);
                // When a permission is missing, checkPermissions requests it and returns false, so
                // this tap does nothing more. The user has to tap again after granting.
                if (checkPermissions()) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    File files = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Video");
                    if (!files.exists()) {
                        files.mkdirs();
                    }


                    // A millisecond timestamp keeps names unique per capture, as in
                    // Video_<millis>.mp4.
                    videoFileName = "Video_" + System.currentTimeMillis() + ".mp4";
                    File mCameraFile = new File(files, videoFileName);

                    Uri fileUri = getFileUri(mCameraFile, this); // creates a content: uri from Nougat on


                    // The camera app writes to this URI. From API 24, handing a file URI to
                    // another app throws FileUriExposedException, which is why getFileUri switches
                    // to a content URI there.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                    startActivityForResult(intent, 101);
                }


                break;
            case R.id.photoButton:
                fabMenu.close(true);
                if (checkPermissions()) {

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    File files = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Image");
                    if (!files.exists()) {
                        files.mkdirs();
                    }

                    imageFileName = "IMG_" + System.currentTimeMillis() + ".png";
                    File mCameraFile = new File(files, imageFileName);

                    Uri fileUri = getFileUri(mCameraFile, this); // creates a content: uri from Nougat on


                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.newAlbum:

                fabMenu.close(true);
                // A window with no title and a transparent background, so only the layout's own
                // shape shows. The create and cancel listeners are given the dialog and the name
                // field.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_addvaultfolder);
                dialog.show();
                EditText editText = dialog.findViewById(R.id.albumName);
                ((Button) dialog.findViewById(R.id.cancel)).setOnClickListener(new DialogCancelClickListener(this, dialog));
                ((Button) dialog.findViewById(R.id.create)).setOnClickListener(new CreateAlbumClickListener(this, editText, dialog));
                break;


            case R.id.galleryButton:


                // A global setting made before GalleryActivity is requested, so it is already in
                // place even if the start waits for an ad to close.
                MediaFilter.mediaType = 1;

                // nextIntent must be set before showAdThenStart, which either starts it or
                // leaves starting it to an ad listener.
                nextIntent = new Intent(AlbumActivity.this, GalleryActivity.class);


                showAdThenStart();

                fabMenu.close(true);
                break;
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vault_albums);

        // Banner loading follows adNetwork. When offline, the banner containers are hidden. Any
        // other network value leaves them as laid out.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(AlbumActivity.this)) {
                RelativeLayout adContainer = findViewById(R.id.banner_containera);
                RelativeLayout adContainerb = findViewById(R.id.headerAdBody);
                ImageView imageAdView = findViewById(R.id.imageAdView1);

                SplashLaunchActivity.loadFacebookBanner(this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.banner_containera);
                RelativeLayout adContainerb = findViewById(R.id.headerAdBody);
                adContainer.setVisibility(View.GONE);
                adContainerb.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {


            if (AppUtils.isNetworkConnected(AlbumActivity.this)) {

                RelativeLayout adContainer = findViewById(R.id.banner_containera);
                SplashLaunchActivity.loadAdMobBanner(this, adContainer);
            } else {
                RelativeLayout adContainer = findViewById(R.id.banner_containera);
                adContainer.setVisibility(View.GONE);

            }


        }


        fabMenu = findViewById(R.id.action_menu);
        newFolderButton = findViewById(R.id.newAlbum);
        videoButton = findViewById(R.id.newFolderButton);
        photoButton = findViewById(R.id.photoButton);
        galleryButton = findViewById(R.id.galleryButton);
        menuAnchor = findViewById(R.id.moreButton);


        FrameLayout frameLayout = findViewById(R.id.innerAdFrameLayout);


        newFolderButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);

        galleryButton.setOnClickListener(this);
        menuAnchor.setOnClickListener(this);
        albumList = findViewById(R.id.albumGrid);

        // Both flags default to true when never saved, so the Photos and Videos cache directories
        // are created on first run.
        boolean photoPin = getSharedPreferences("lockpin", Context.MODE_PRIVATE).getBoolean("photo", true);

        if (photoPin) {

            AppUtils.createCacheDir("Photos");
        }

        boolean videoPin = getSharedPreferences("lockpin", Context.MODE_PRIVATE).getBoolean("video", true);
        if (videoPin) {

            AppUtils.createCacheDir("Videos");
        }
        // This is the first scan. onResume, which runs right after onCreate, starts a second one.
        new LoadAlbumsTask().execute(new String[0]);
    }

    @Override
    protected void onDestroy() {
        // Nulls the static menu only when it is this instance's own view. A newer AlbumActivity
        // whose onCreate already replaced it keeps its reference.
        if (fabMenu != null && fabMenu == findViewById(R.id.action_menu)) {
            fabMenu = null;
        }
        super.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        // Reads three results, matching the three permissions asked for in checkPermissions; 0 is
        // PERMISSION_GRANTED. Any denial only shows a toast and nothing is retried.
        if (iArr.length <= 0 || iArr[0] != 0 || iArr[1] != 0 || iArr[2] != 0) {
            Toast.makeText(this, "Accept all permission for used by app.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rescans every time the screen returns, so albums created or changed elsewhere appear.
     */
    public void onResume() {

        // albums stays empty until the new scan's onPostExecute hands over its lists.
        albums = new ArrayList<>();
        new LoadAlbumsTask().execute(new String[0]);
        super.onResume();

    }

    /**
     * On every path nextIntent is either started at once or passed to the ad listener.
     * StartAppAd.showAd follows the direct start only for "fb" and "admob".
     */
    public final void showAdThenStart() {


        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                    SplashLaunchActivity.showInterstitialLoading(this);

                    SplashLaunchActivity.facebookInterstitial.setAdListener(new AlbumAdShowListener(this));

                } else {
                    startActivity(nextIntent);
                    StartAppAd.showAd(this);


                }
            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {

                    SplashLaunchActivity.showAdLoadingDialog(this);
                    SplashLaunchActivity.interstitialAd
                            .setAdListener(
                                    new AlbumAdDismissListener(this));
                } else {
                    startActivity(nextIntent);
                    StartAppAd.showAd(this);
                }
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {

                SplashLaunchActivity.showInterstitialLoading(this);

                SplashLaunchActivity.facebookInterstitial.setAdListener(new AlbumAdLoadListener(this));

            } else {
                startActivity(nextIntent);
                StartAppAd.showAd(this);


            }
        } else {

            startActivity(nextIntent);
        }
    }

    /**
     * Returns true only when camera, write-storage and read-storage permissions are all granted.
     * Otherwise it requests all three with request code 0 and returns false at once, before the
     * user answers.
     */
    public final boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            return true;
        }

        ActivityCompat.requestPermissions(
                this, new String[]{
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"},
                0);
        return false;
    }

    /**
     * Does the same as refreshAlbums: empties albums and starts a new scan.
     */
    public void reloadAlbums() {
        albums = new ArrayList<>();
        new LoadAlbumsTask().execute(new String[0]);
    }

    public void refreshAlbums() {
        albums = new ArrayList<>();
        new LoadAlbumsTask().execute(new String[0]);
    }

    /**
     * Recreates both the layout manager and the adapter on each scan, so the grid starts again at
     * the top.
     */
    public void populateAlbumGrid() {


        albumList.setLayoutManager(new GridLayoutManager(this, 2));
        AlbumFolderAdapter adapter = new AlbumFolderAdapter(this, albums, this);
        albumList.setAdapter(adapter);
    }


    /**
     * Below API 24 this returns a plain file URI. Otherwise it returns a FileProvider content URI
     * whose authority is the package name plus ".provider", which must match the provider the app
     * declares.
     */
    public Uri getFileUri(File file, Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(context, context.getApplicationContext()
                    .getPackageName() + ".provider", file);
        }
    }

    /**
     * Raw AsyncTask: doInBackground scans on a worker thread and always returns null. onPreExecute
     * and onPostExecute run on the main thread.
     */
    public class LoadAlbumsTask
            extends AsyncTask {
        private final ArrayList<FolderInfo> loadedAlbums = new ArrayList<>();
        private final ArrayList<File> loadedFiles = new ArrayList<>();

        @Override
        public Object doInBackground(Object[] param) {
            // Each task fills its own lists, and onPostExecute assigns them to albums and
            // allFiles on the main thread.
            File[] files = AppUtils.getTempDir().listFiles();


            // listFiles returns null for a missing or unreadable directory, which leaves both
            // lists empty.
            if (files != null) {
                // allFiles gets every entry, files and directories alike. Only directories become
                // albums.
                loadedFiles.addAll(Arrays.asList(files));
                for (File file : files)

                {
                    if (file.isDirectory()) {


                        FolderInfo albumInfo = new FolderInfo();

                        // Dots are stripped from the shown name. For example, ".Holiday" becomes
                        // "Holiday" and "a.b" becomes "ab".
                        albumInfo.name = file.getName().replace(".", "");
                        File[] fileArray = file.listFiles();


                        // An empty folder keeps FolderInfo's default coverPath and count.
                        if (fileArray.length > 0) {
                            int i = 0;


                            // The loop only counts, so i ends equal to fileArray.length; for
                            // example, 3 entries give count 3. The cover is the first entry in
                            // listing order, which listFiles does not sort.
                            for (File item : fileArray) {
                                i++;
                            }

                            albumInfo.coverPath = fileArray[0].getAbsolutePath();
                            albumInfo.count = i;
                        }


                        loadedAlbums.add(albumInfo);
                    }
                }
            }
            return null;
        }

        public void onPostExecute(Object param) {
            // The cast yields null, since doInBackground always returns null.
            String param1 = (String) param;


            // Whole lists are swapped in on the main thread, so a scan never changes a list an
            // adapter already holds. When scans overlap, the last one to finish wins.
            albums = loadedAlbums;
            AlbumActivity.this.allFiles = loadedFiles;
            AlbumActivity.this.populateAlbumGrid();
            AppUtils.dismissDialogs();
            super.onPostExecute(param1);
        }

        /**
         * Each scan opens a loading dialog before the worker starts, and onPostExecute closes it.
         */
        public void onPreExecute() {

            AppUtils.showLoadingDialog(AlbumActivity.this);
            super.onPreExecute();
        }
    }
}
