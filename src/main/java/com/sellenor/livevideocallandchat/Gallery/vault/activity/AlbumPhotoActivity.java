/*
 * Shows the files of one vault album folder as a four-column grid and lets the user restore,
 * delete or share a selection of them, or add media through the camera, the gallery picker or a
 * new folder. onCreate sets up the banner ad and the views, then LoadPhotosTask lists the folder
 * on a background thread into photoPaths, and refreshView switches between the empty layout and
 * the grid. The selection lives in the static selectedIndices list and the selectedFlags array,
 * which are public so the listeners and the adapter (which is handed this activity) can reach
 * them. Restore and delete sort the indices in descending order before RestoreTask or DeleteTask
 * walks them, and each removal goes through removePath on the UI thread. Results from the camera,
 * the gallery and other screens come back through onActivityResult, keyed by request code.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import vault.gallery.AlbumPhotoAdapter;
import database.DatabaseHelper;
import androidx.core.app.ActivityCompat;
import app.vault.AlbumPhotoCancelClickListener;
import app.vault.AlbumPhotoCancelTaskListener;
import app.vault.AlbumPhotoCreateFolderListener;
import app.vault.AlbumPhotoDismissClickListener;
import app.vault.AlbumPhotoMediaListener;
import app.vault.AlbumPhotoScanListener;
import app.vault.AlbumPhotoSecondTaskCancelListener;
import app.vault.AlbumPhotoStartTaskClickListener;
import app.vault.AlbumPhotoTaskCancelListener;
import app.vault.PhotoIndexScanListener;
import app.vault.PhotoRefreshScanListener;
import app.vault.PhotoRemoveScanListener;
import app.vault.PhotoSyncScanListener;
import app.vault.PhotoUpdateScanListener;
import settings.MediaFilter;
import model.MediaRecord;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A single onClick serves every button by switching on the view id, so each button registered in
 * onCreate needs a case there.
 */
public class AlbumPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Absolute paths in the order listFiles returned them. A position here is also an adapter
     * position and a value in selectedIndices, and removePath removes entries by position.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Set from the last folder listing and not lowered when files are removed. The tasks use it to
     * size a fresh selectedFlags array.
     */
    public int fileCount;
    public File[] photoFiles;
    public File albumDir, vaultFolder;
    public RecyclerView photoGrid;
    public AlbumPhotoAdapter adapter;
    public DatabaseHelper vaultDatabase;
    public FloatingActionMenu fabMenu;
    public FloatingActionButton createFolderButton, videoButton, imageButton, galleryButton;
    /**
     * Read by the check-all click. When it is true that click selects everything and flips it back
     * to false; when false the click clears the selection.
     */
    public boolean selectAll = false;
    /**
     * fileCount is still 0 when this initialiser runs, so the array is empty until LoadPhotosTask
     * resizes it; Arrays.fill on an empty array does nothing.
     */
    public boolean[] selectedFlags = new boolean[fileCount];
    public LinearLayout emptyLayout, contentLayout;
    public ImageView backButton, checkAllView;
    public TextView titleView;
    /**
     * folderName comes from the "title" extra and picks the album folder. videoName and imageName
     * keep the file name of the last capture so onActivityResult can find that file afterwards.
     */
    public String folderName, videoName, imageName;
    public LinearLayout selectionBar;
    public ImageView restoreButton, deleteButton, shareButton;

    /**
     * Only the restore button assigns this. onPause cancels it, and that routes the task into
     * onCancelled.
     */
    public AsyncTask currentTask;
    /**
     * Static, so it outlives a single instance of the activity and keeps its contents across
     * openings until something clears or replaces it. The values are positions in photoPaths.
     */
    public static ArrayList<Integer> selectedIndices = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_photo);

        // The banner depends on the network named in SplashLaunchActivity.adNetwork. With no
        // connection the banner containers are hidden instead of left blank; any other value
        // leaves them as they are in the layout.
        if (com.sellenor.livevideocallandchat.SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout audienceNetworkContainer = findViewById(R.id.banner_container);
                RelativeLayout adView = findViewById(R.id.banner_container_fb);
                ImageView ad = findViewById(R.id.img_ad_small);
                com.sellenor.livevideocallandchat.SplashLaunchActivity.loadFacebookBanner(AlbumPhotoActivity.this, audienceNetworkContainer);
            } else {
                RelativeLayout audienceNetworkContainer = findViewById(R.id.banner_container);
                RelativeLayout adView = findViewById(R.id.banner_container_fb);
                audienceNetworkContainer.setVisibility(View.GONE);
                adView.setVisibility(View.GONE);
            }

        }else if(com.sellenor.livevideocallandchat.SplashLaunchActivity.adNetwork.equals("admob")){
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout adView = findViewById(R.id.banner_container);
                com.sellenor.livevideocallandchat.SplashLaunchActivity.loadAdMobBanner(AlbumPhotoActivity.this,adView);
            }else {
                RelativeLayout adView = findViewById(R.id.banner_container);
                adView.setVisibility(View.GONE);

            }
        }

        AppUtils.logError("class==", "" + AlbumPhotoActivity.class.getSimpleName());
        fabMenu = findViewById(R.id.fab);
        createFolderButton = findViewById(R.id.create_folder);
        videoButton = findViewById(R.id.fab_video);
        imageButton = findViewById(R.id.fab_image);
        galleryButton = findViewById(R.id.fab_gallery);
        photoGrid = findViewById(R.id.photo_grid);
        backButton = findViewById(R.id.back_btn);
        emptyLayout = findViewById(R.id.empty_layout);
        contentLayout = findViewById(R.id.lnr_content);

        // The screen starts in the empty state and stays there until a load finds at least one
        // file.
        emptyLayout.setVisibility(View.VISIBLE);
        photoGrid.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        titleView = findViewById(R.id.txt_title);
        checkAllView = findViewById(R.id.img_check_all);
        selectionBar = findViewById(R.id.selection_bar);
        restoreButton = findViewById(R.id.img_restore);
        deleteButton = findViewById(R.id.img_delete);
        shareButton = findViewById(R.id.img_share);

        vaultDatabase = new DatabaseHelper(this);

        // Without the "title" extra folderName stays null, and that null is what LoadPhotosTask
        // passes to AppUtils.getTempFile.
        if (getIntent() != null) {
            if (getIntent().hasExtra("title")) {
                folderName = getIntent().getStringExtra("title");
                titleView.setText(folderName);

            }

        }

        createFolderButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        checkAllView.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // execute returns at once, so the refreshView call after it still sees an empty photoPaths
        // and shows the empty layout. The grid appears when onPostExecute calls refreshView again.
        new LoadPhotosTask().execute();
        refreshView();
    }

    /**
     * Below API 24 a plain file URI is returned. From 24 on, a content URI is built from the
     * FileProvider authority "<package>.provider", because the platform rejects file URIs passed
     * to other apps in intents.
     */
    public Uri getFileUri(File file, Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 777 is the gallery picker started by the gallery button. A 666 result from it
        // closes this screen.
        if (requestCode == 777 && resultCode == 666) {
            finish();
        }

        // A 444 result closes this screen whatever request produced it.
        if (resultCode == 444) {
            finish();
        }

        // A 555 result from the picker is passed up as 666 for this activity's caller, but this
        // screen stays open.
        if (requestCode == 777 && resultCode == 555) {
            Intent resultIntent = new Intent();
            setResult(666, resultIntent);
        }

        // Request 1 results carry a position in photoPaths as the string extra "result". Codes 121
        // and 141 both delete the file at that position and reload the album.
        if (requestCode == 1) {

            if (resultCode == 121) {
                String result = data.getStringExtra("result");
                int position = Integer.parseInt(result);
                String photoPath = photoPaths.get(position);
                File file = new File(photoPath);
                String filename = photoPath.substring(photoPath.lastIndexOf("/") + 1);
                String imageName = filename.substring(0, filename.lastIndexOf('.'));
                file.delete();
                // Every piece of list state is reset before reloading, because LoadPhotosTask
                // appends to photoPaths instead of replacing it; without the reset each path would
                // appear twice.
                selectedIndices = new ArrayList<>();
                photoPaths = new ArrayList<>();
                vaultDatabase = new DatabaseHelper(this);
                fileCount = 0;
                photoFiles = null; selectedFlags = new boolean[0];
                new AlbumPhotoActivity.LoadPhotosTask().execute();

            }

            if (resultCode == 141) {
                String result = data.getStringExtra("result");
                int position = Integer.parseInt(result);
                String photoPath = photoPaths.get(position);
                File file = new File(photoPath);
                String filename = photoPath.substring(photoPath.lastIndexOf("/") + 1);
                String imageName = filename.substring(0, filename.lastIndexOf('.'));

                file.delete();

                selectedIndices = new ArrayList<>();
                photoPaths = new ArrayList<>();
                vaultDatabase = new DatabaseHelper(this);
                fileCount = 0;

                photoFiles = null; selectedFlags = new boolean[0];

                new AlbumPhotoActivity.LoadPhotosTask().execute();

            }

        } else if (requestCode == 101) {
            // Request 101 is the video capture. The file named videoName in "Vault Video" is
            // scanned and handed to SelectFolderImgActivity, and this screen finishes. If no file
            // matches, nothing happens.
            if (resultCode == RESULT_OK) {
                vaultFolder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Video");
                File[] listf = vaultFolder.listFiles();
                for (File videofile : listf) {
                    if (videofile.getName().equals(videoName)) {
                        vaultFolder = videofile;
                        MediaScannerConnection.scanFile(AlbumPhotoActivity.this, new String[]{videofile.toString()}, null, new AlbumPhotoScanListener(this));

                        Intent intent = new Intent(AlbumPhotoActivity.this, SelectFolderImgActivity.class);
                        intent.putExtra("data", vaultFolder.toString());
                        startActivityForResult(intent, 2);
                        finish();
                        return;
                    }
                }
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            AppUtils.showLoadingDialog(AlbumPhotoActivity.this);
            vaultFolder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Image");
            File[] listf = vaultFolder.listFiles();
            for (File imagefile : listf) {
                if (imagefile.getName().equals(imageName)) {
                    vaultFolder = imagefile;
                    MediaScannerConnection.scanFile(AlbumPhotoActivity.this, new String[]{imagefile.toString()}, null, new AlbumPhotoMediaListener(this));
                    Intent intent = new Intent(AlbumPhotoActivity.this, SelectFolderImgActivity.class);
                    intent.putExtra("data", vaultFolder.toString());
                    startActivityForResult(intent, 2);
                    finish();
                    return;
                }
            }
        }

    }

    /**
     * doInBackground writes the activity's fields from the worker thread. onPostExecute then runs
     * on the UI thread and builds the grid from them, so the fields must not be read for display
     * before that callback.
     */
    public class LoadPhotosTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            AppUtils.showLoadingDialog(AlbumPhotoActivity.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            albumDir = AppUtils.getTempFile(folderName);

            // When the folder is missing or is not a directory, nothing is added and the screen
            // stays in the empty state.
            if (albumDir.isDirectory()) {
                photoFiles = albumDir.listFiles();
                for (File file : photoFiles) {
                    photoPaths.add(file.getAbsolutePath());
                }

                fileCount = photoFiles.length;
                selectedFlags = new boolean[fileCount];
            }

            return null;
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            refreshView();
            AppUtils.dismissDialogs();
        }
    }

    @Override
    public void onBackPressed() {

        // Three outcomes. An open FAB menu is closed and the selection is also cleared. With no
        // selection the screen finishes with result 111. Otherwise only the selection is cleared
        // and the bar and check-all icon are hidden.
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        } else {
            if (selectedIndices.size() == 0) {
                setResult(111);
                finish();
                return;
            }
        }
        Arrays.fill(selectedFlags, false);
        selectedIndices.clear();
        selectionBar.setVisibility(View.GONE);
        checkAllView.setVisibility(View.GONE);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel(true) interrupts the restore worker; its loop stops at the next isCancelled
        // check, and RestoreTask.onCancelled runs instead of onPostExecute.
        if (currentTask != null) {
            currentTask.cancel(true);
        }
    }

    /**
     * In the non-empty case each call creates a new layout manager and a new adapter, so later
     * notifyItemRemoved calls reach only the newest adapter. The FAB menu is hidden whenever the
     * album has content.
     */
    public void refreshView() {
        if (photoPaths.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            fabMenu.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            checkAllView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            fabMenu.setVisibility(View.GONE);
            photoGrid.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            photoGrid.setLayoutManager(new GridLayoutManager(this, 4));
            adapter = new AlbumPhotoAdapter(this, photoPaths, this);
            photoGrid.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.img_check_all:
                Log.e("Tag", "CheckAll");
                // Selecting all fills selectedIndices with every position 0..size-1. For 5 paths
                // that is [0,1,2,3,4], with the bar shown. Clearing also hides the bar and the
                // check-all icon.
                if (selectAll) {
                    Log.e("Tag:", "True" + selectAll);
                    selectAll = false;
                    selectedIndices = new ArrayList<>();

                    Arrays.fill(selectedFlags, true);

                    for (int i = 0; i < photoPaths.size(); i++) {
                        selectedIndices.add(i);
                    }
                    selectionBar.setVisibility(View.VISIBLE);
                    checkAllView.setVisibility(View.VISIBLE);
                } else {
                    Log.e("Tag:", "False" + selectAll);
                    Arrays.fill(selectedFlags, false);
                    selectedIndices = new ArrayList<>();
                    Log.e("Tag:sizeActivity", selectedIndices.size() + "**");
                    checkAllView.setVisibility(View.GONE);
                    selectionBar.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.fab_image:
                fabMenu.close(true);
                // With a permission missing, checkPermissions asks for it and returns false, so
                // this tap does nothing and the user has to tap again once access is granted.
                if (checkPermissions()) {
                    Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file1 = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Image");
                    if (!file1.exists()) {
                        file1.mkdirs();
                    }
                    // A millisecond timestamp keeps each capture name distinct. The name is stored
                    // before the camera starts because the capture result carries no file name and
                    // the request-2 branch looks the file up by it.
                    imageName = "IMG_" + System.currentTimeMillis() + ".png";
                    File file = new File(file1, imageName);
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(file, this));
                    startActivityForResult(intent2, 2);

                }
                break;
            case R.id.fab_video:
                fabMenu.close(true);
                if (checkPermissions()) {
                    Intent intent1 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    File file1 = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Vault Video");
                    if (!file1.exists()) {
                        file1.mkdirs();
                    }
                    videoName = "Video_" + System.currentTimeMillis() + ".mp4";
                    File file = new File(file1, videoName);
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(file, this));
                    startActivityForResult(intent1, 101);
                }
                break;
            case R.id.fab_gallery:
                fabMenu.close(true);
                // The static media type is set before the picker opens. Its result comes back
                // under request 777.
                MediaFilter.mediaType = 1;
                Intent intent = new Intent(AlbumPhotoActivity.this, GalleryActivity.class);
                startActivityForResult(intent, 777);

                break;

            case R.id.create_folder:

                // The dialog's cancel and create listeners receive the dialog and the text field,
                // so they can read the typed name and close the dialog themselves.
                final Dialog dialog = new Dialog(this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setContentView(R.layout.custom_create);
                dialog.show();
                final EditText editText = (EditText) dialog.findViewById(R.id.folder_name_edit_text);
                Button btncancel = (Button) dialog.findViewById(R.id.cancel_btn);
                btncancel.setOnClickListener(new AlbumPhotoCancelClickListener(this, dialog));

                Button btncreate = (Button) dialog.findViewById(R.id.create_btn);
                btncreate.setOnClickListener(new AlbumPhotoCreateFolderListener(this, editText, dialog));


                fabMenu.close(true);
                break;

            case R.id.img_restore:

                // A descending sort means each removal by index leaves the smaller indices still
                // to be handled pointing at the same files. For selection [1,3] the order is 3
                // then 1.
                if (selectedIndices.size() > 0) {
                    Collections.sort(selectedIndices, Collections.reverseOrder());
                    currentTask = new RestoreTask(AlbumPhotoActivity.this).execute();


                } else {
                    Toast.makeText(this, "Please select file to hide", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.img_delete:
                deleteSelected();
                break;

            case R.id.img_share:
                shareSelected();
                break;
        }
    }

    /**
     * Access to the camera and to both external storage permissions is checked together. If any
     * one is missing, all three are requested under code 0.
     */
    public final boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(AlbumPhotoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AlbumPhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AlbumPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Results are read at positions 0, 1 and 2, matching the order requested in
        // checkPermissions. Granting does nothing more here; a refusal only shows a toast.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {


        } else {

            Toast.makeText(AlbumPhotoActivity.this, "Accept all permission for used by app.", Toast.LENGTH_SHORT).show();

        }
    }

    public void shareSelected() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        sharingIntent.setType("*/*");
        ArrayList<Uri> bmpUris = new ArrayList<>();
        // Each selected path is shared, with a URI from the same ".provider" authority as
        // getFileUri.
        for (int index : selectedIndices) {
            File file = new File(photoPaths.get(index));
            Uri finalUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
            bmpUris.add(finalUri);
        }
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, bmpUris);
        startActivity(sharingIntent);
    }

    /**
     * onPreExecute overrides the cancel setup made in the constructor. The dialog becomes
     * non-cancelable, and the listener set last, AlbumPhotoCancelTaskListener, is the one that
     * stays.
     */
    public class DeleteTask extends AsyncTask<String, Integer, String> implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
        public final AlbumPhotoActivity owner = AlbumPhotoActivity.this;
        public ProgressDialog progressDialog;
        public int completedCount = 0;

        public DeleteTask(Context context) {
            progressDialog = new ProgressDialog(AlbumPhotoActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new AlbumPhotoTaskCancelListener(this, AlbumPhotoActivity.this));
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Dismissing the dialog cancels the task through onDismiss. Dismissal in onPostExecute
            // therefore calls cancel on a task that has already finished, and that call returns
            // false without effect.
            progressDialog.setOnDismissListener(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("Deleting Files(" + completedCount + "/" + selectedIndices.size() + ")");
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(this);
            progressDialog.setMax(selectedIndices.size());
            progressDialog.setOnCancelListener(new AlbumPhotoCancelTaskListener(this));
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // The loop walks selectedIndices in the descending order that deleteSelected set.
            // completedCount goes up before each delete, so it counts items tried rather than
            // files confirmed gone. Cancellation is checked only after an item has been handled.
            for (int i = 0; i < selectedIndices.size(); i++) {
                int pos = selectedIndices.get(i);
                completedCount++;
                deletePhoto(pos);
                publishProgress(completedCount);
                if (isCancelled()) {
                    break;
                }
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The message and the bar read the completedCount field rather than the published
            // values; the max was set to the selection size in onPreExecute.
            progressDialog.setMessage("Deleting Files(" + completedCount + "/" + selectedIndices.size() + ")");
            progressDialog.setProgress(completedCount);
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            selectAll = false;
            // The flags are resized from fileCount, which is the count from the last load and not
            // the number of paths left.
            selectedFlags = new boolean[fileCount];
            selectedIndices.clear();
            Toast.makeText(AlbumPhotoActivity.this, completedCount + "  Files Deleted", Toast.LENGTH_LONG).show();
            // removePath posted its removals to the main thread during the loop, ahead of this
            // callback, so photoPaths already shows the deletions here. Removing everything
            // switches to the empty state.
            if (photoPaths.size() > 0)
                adapter.notifyDataSetChanged();
            else {
                emptyLayout.setVisibility(View.VISIBLE);
                fabMenu.setVisibility(View.VISIBLE);
                photoGrid.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                selectionBar.setVisibility(View.GONE);
                checkAllView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
            selectAll = false;
            selectedFlags = new boolean[fileCount];
            selectedIndices.clear();
            Toast.makeText(AlbumPhotoActivity.this, completedCount + "  Files Deleted", Toast.LENGTH_LONG).show();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel(DialogInterface dialog) {

        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            cancel(true);
        }
    }

    public class RestoreTask extends AsyncTask<String, Integer, String> implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
        public final AlbumPhotoActivity owner = AlbumPhotoActivity.this;
        public ProgressDialog progressDialog;
        public int completedCount = 0;
        /**
         * The constructor makes the dialog cancelable, then onPreExecute makes it non-cancelable
         * and replaces the cancel listener with the task itself, whose onCancel does nothing.
         */
        public RestoreTask(Context context) {
            progressDialog = new ProgressDialog(AlbumPhotoActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new AlbumPhotoSecondTaskCancelListener(this, AlbumPhotoActivity.this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setOnDismissListener(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("Restoring Files(" + completedCount + "/" + selectedIndices.size() + ")");
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(this);
            progressDialog.setMax(selectedIndices.size());
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // An item counts only when restorePhoto returns 0. With 3 selected and one throwing,
            // the toast reports 2.
            for (int i = 0; i < selectedIndices.size(); i++) {
                int pos = selectedIndices.get(i);
                if (restorePhoto(pos) == 0)
                    completedCount++;
                publishProgress(completedCount);
                if (isCancelled()) {
                    break;
                }
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setMessage("Restoring Files(" + completedCount + "/" + selectedIndices.size() + ")");
            progressDialog.setProgress(completedCount);
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            selectAll = false;
            selectedFlags = new boolean[fileCount];
            selectedIndices.clear();
            Toast.makeText(AlbumPhotoActivity.this, completedCount + "  Files has been restore to your photovideogalleryapp", Toast.LENGTH_LONG).show();
            if (photoPaths.size() > 0)
                adapter.notifyDataSetChanged();
            else {
                emptyLayout.setVisibility(View.VISIBLE);
                fabMenu.setVisibility(View.VISIBLE);
                photoGrid.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                selectionBar.setVisibility(View.GONE);
                checkAllView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
            selectAll = false;
            selectedFlags = new boolean[fileCount];
            selectedIndices.clear();
            Toast.makeText(AlbumPhotoActivity.this, completedCount + "  file has been restore to your photovideogalleryapp", Toast.LENGTH_LONG).show();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel(DialogInterface dialog) {

        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            cancel(true);
        }
    }

    /**
     * This returns 0, or -1 when an exception is caught and printed, so the task counts only
     * items that did not fail. The database record is keyed by the file name without its
     * extension.
     */
    public int restorePhoto(int idx) {
        try {
            String photoPath = photoPaths.get(idx);
            File file = new File(photoPath);
            File parentDir = file.getParentFile();
            String parentPath = file.getParent();

            long fileSizeInBytes = file.length();
            // For "/a/Album/IMG_12.png" this gives filename "IMG_12.png", key "IMG_12" and
            // extension "png". A name with no dot makes substring throw here, and the catch turns
            // that into -1.
            String filename = photoPath.substring(photoPath.lastIndexOf("/") + 1);
            String imageName = filename.substring(0, filename.lastIndexOf('.'));
            String imagePath = photoPath.substring(photoPath.lastIndexOf(".") + 1);
            MediaRecord photoFile = vaultDatabase.getRecord(imageName);
            // With a stored record the file goes back to its original path, or to the public
            // "Gallery Vault Images" folder when that path is on removable storage
            if (photoFile != null) {
                File sdFile = new File(photoPath);
                File destFile = new File(photoFile.path);
                String destParent = destFile.getParent();
                String dynamicfolder = destParent.substring(destParent.lastIndexOf("/") + 1);
                int sdkVersion = Build.VERSION.SDK_INT;
                // When the recorded path is on removable storage, the file is renamed into the
                // public folder instead. If renameTo returns false, the file, the record and the
                // list entry all stay, and the method still returns 0.
                if (Environment.isExternalStorageRemovable(destFile)) {

                    if (sdFile.exists()) {
                        String path_to_sdcard = Environment.getExternalStorageDirectory() + "/Gallery Vault Images/";
                        File galleryVaultDir = new File(path_to_sdcard);
                        if (!galleryVaultDir.exists())
                            galleryVaultDir.mkdirs();
                        File file1 = new File(galleryVaultDir + "/" + imageName + "." + imagePath);
                        if (sdFile.renameTo(file1)) {
                            MediaScannerConnection.scanFile(this, new String[]{file1.toString()}, null, new PhotoRefreshScanListener(this));

                            vaultDatabase.deleteRecord(imageName);
                            file.delete();
                            removePath(idx);
                        }
                    }
                } else {
                    // On non-removable storage the file goes back to the recorded path with
                    // AppUtils.moveFile. Both branches remove the record and the list entry and
                    // differ only in the scan listener they use.
                    if (sdFile.exists()) {
                        AppUtils.moveFile(sdFile, destFile, this);
                        MediaScannerConnection.scanFile(this, new String[]{destFile.toString()}, null, new PhotoIndexScanListener(this));
                        vaultDatabase.deleteRecord(imageName);
                        file.delete();
                        removePath(idx);


                    } else {
                        AppUtils.moveFile(sdFile, destFile, this);
                        MediaScannerConnection.scanFile(this, new String[]{destFile.toString()}, null, new PhotoSyncScanListener(this));
                        vaultDatabase.deleteRecord(imageName);
                        file.delete();
                        removePath(idx);

                    }

                }
                if (sdFile.exists()) {
                    AppUtils.moveFile(sdFile, destFile, this);
                    MediaScannerConnection.scanFile(this, new String[]{destFile.toString()}, null, new PhotoRemoveScanListener(this));
                    vaultDatabase.deleteRecord(imageName);
                    file.delete();
                    removePath(idx);
                }

            }
            else {
                // With no record, the file moves to the public folder under its current name. The
                // toast is posted with runOnUiThread because this runs on the restore worker
                // thread.
                File galleryVaultFile = new File(Environment.getExternalStorageDirectory() + "/Gallery Vault Images/" + file.getName());
                if (file.exists()) {
                    AppUtils.moveFile(file, galleryVaultFile, this);
                    MediaScannerConnection.scanFile(this, new String[]{galleryVaultFile.toString()}, null, new PhotoUpdateScanListener(this));
                    vaultDatabase.deleteRecord(imageName);
                    file.delete();
                    removePath(idx);
                    runOnUiThread(() -> Toast.makeText(AlbumPhotoActivity.this, "File " + " moved to \\\"Gallery Vault Images\\\" folder", Toast.LENGTH_SHORT).show());
                }

            }
        } catch (Exception error) {
            error.printStackTrace();
            return -1;
        }


        return 0;
    }

    /**
     * Runs on the DeleteTask worker thread. The file and its record keyed by name are removed
     * before the list entry, whose removal is posted to the UI thread.
     */
    public void deletePhoto(int idx) {
        String photoPath = photoPaths.get(idx);
        File file = new File(photoPath);
        String filename = photoPath.substring(photoPath.lastIndexOf("/") + 1);
        String imageName = filename.substring(0, filename.lastIndexOf('.'));
        file.delete();
        vaultDatabase.deleteRecord(imageName);
        removePath(idx);
    }

    /**
     * The list change and notifyItemRemoved run together on the UI thread so the adapter never
     * sees a list that disagrees with its notifications. The index is fixed when posted, which is
     * why callers must work through the indices in descending order.
     */
    private void removePath(final int idx) {
        runOnUiThread(() -> {
            photoPaths.remove(idx);
            adapter.notifyItemRemoved(idx);
        });
    }

    /**
     * "yes" starts the deletion listener, and "No" dismisses.
     */
    public AlertDialog createDeleteConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete all selected files?");
        builder.setPositiveButton("yes", new AlbumPhotoStartTaskClickListener(this));
        builder.setNegativeButton("No", new AlbumPhotoDismissClickListener(this));
        return builder.create();
    }

    /**
     * The sort happens before the confirmation dialog, so the task that starts from "yes" receives
     * the indices already in descending order. An empty selection only shows a toast.
     */
    public void deleteSelected() {
        if (selectedIndices.size() > 0) {
            Collections.sort(selectedIndices, Collections.reverseOrder());
            final AlertDialog dialog = createDeleteConfirmDialog();
            dialog.show();
        } else {
            Toast.makeText(this, "Please select at least single File to Delete", Toast.LENGTH_SHORT).show();
        }
    }
}
