/*
 * Lets the user pick a vault folder and moves the media chosen in ImageDisplayActivity into it.
 * onCreate reads a list of indices into ImageDisplayActivity.mediaItems from the "data" extra, and
 * LoadFoldersTask builds folderList from the subfolders of AppUtils.getTempDir(). showFolderGrid
 * then shows the folders through FolderGridAdapter. startHiding takes the chosen folder name,
 * sorts the indices in descending order and runs MoveFilesTask. For each index, moveFileAt records
 * the file in the IMAGE_VIDEO table, moves it, drops its MediaStore rows and removes it from
 * mediaItems. Cancelling after some moves returns 555; a 111 back from AlbumPhotoActivity is
 * passed on as 222.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import database.DatabaseHelper;

import app.vault.SelectFolderCancelListener;
import app.vault.SelectFolderScanListener;

import model.FolderInfo;

import app.util.AppUtils;

import vault.gallery.FolderGridAdapter;

public class SelectFolderActivity
  extends AppCompatActivity
  implements View.OnClickListener
{
  /**
   * Static and rebuilt on every folder load, then handed to the adapter; it keeps only the entries
   * that are directories.
   */
  public static ArrayList<FolderInfo> folderList = new ArrayList();
  /**
   * Path of the file moveFileAt is currently handling, kept across calls in static state.
   */
  public static String selectedPath = null;
  /**
   * Gets every entry of the temp directory, files and folders alike, and grows with each load.
   */
  public ArrayList<File> allFolders = new ArrayList();
  public ImageView backButton;
  public AsyncTask task;
  
  /**
   * Indices into ImageDisplayActivity.mediaItems; onCreate replaces the empty list with the
   * intent's "data" extra.
   */
  public ArrayList<Integer> selectedIds;
  /**
   * One dialog shared by both tasks: its showing state gates onBackPressed, and MoveFilesTask uses
   * it for progress.
   */
  public ProgressDialog progressDialog;
  public RecyclerView recyclerView;
  public String folderName;
  public File folderDir;
  
  public SelectFolderActivity()
  {
    ImageDisplayActivity imageDisplayActivity = new ImageDisplayActivity();
    selectedIds = new ArrayList();
  }

  public void onClick(View view)
  {
    if (view.getId() == R.id.back_button) {
      onBackPressed();
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_folder_select);
    AppUtils.logError("class==", "====" + SelectFolderActivity.class.getSimpleName());
    progressDialog = new ProgressDialog(this);
    backButton = ((ImageView)findViewById(R.id.back_button));
    recyclerView = ((RecyclerView)findViewById(R.id.folder_grid));
    // The launching intent must carry extras holding an integer list under "data".
    selectedIds = getIntent().getExtras().getIntegerArrayList("data");
    backButton.setOnClickListener(this);
    // Kept in task so onBackPressed and onPause can cancel the folder scan.
    task = new LoadFoldersTask().execute(new String[0]);
  }

  public void onBackPressed() {
    // Back is ignored while the progress dialog is up; because MoveFilesTask makes it
    // non-cancelable, back does nothing until hiding ends.
    if ((progressDialog != null) && (!progressDialog.isShowing())) {
      if (task != null) {
        task.cancel(true);
      }
      // Clears the selection marks so ImageDisplayActivity shows nothing as selected after
      // leaving.
      Arrays.fill(ImageDisplayActivity.selectedFlags, false);
      selectedIds.clear();
      finish();
    }
  }

  public class LoadFoldersTask extends AsyncTask<String, Void, String> {
    public LoadFoldersTask() { }
    public void onPreExecute() {
      AppUtils.showLoadingDialog(SelectFolderActivity.this);
      super.onPreExecute();
    }

    public String doInBackground(String[] params) {
      // A fresh list on each run, so reloading does not duplicate folders.
      folderList = new ArrayList();
      File[] files = AppUtils.getTempDir().listFiles();
      if (files != null) {
        allFolders.addAll(Arrays.asList(files));
        File[] dirFiles = files;
        int i = dirFiles.length;
        for (int j = 0; j < i; j++) {
          File file = dirFiles[j];
          if (file.isDirectory()) {
            FolderInfo folderInfo = new FolderInfo();
            // Every dot is stripped from the shown name, so ".Private" shows as "Private" and
            // "a.b" as "ab".
            folderInfo.name = file.getName().replace(".", "");
            int k = 0;
            File[] children = file.listFiles();
                    // k ends equal to children.length; it is the item count shown for the folder.
                    for (File absFile: children ) k++;
            // An empty folder is still listed, with coverPath and count left at FolderInfo's
            // defaults.
            if (children.length > 0) {
              folderInfo.coverPath = children[0].getAbsolutePath();
              folderInfo.count = k;
            }
            folderList.add(folderInfo);
          }
        }
      }
      return null;
    }

    public void onPostExecute(String result) {
      showFolderGrid();
      AppUtils.dismissDialogs();
      super.onPostExecute(result);
    }
  }
  
  public void showFolderGrid() {
    if (folderList.size() > 0) {
      // Span count 1 lays the folders out as a single column.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
      FolderGridAdapter folderAdapter = new FolderGridAdapter(this, folderList, this);
      recyclerView.setAdapter(folderAdapter);
    } else {
      // With no folders there is nothing to move into, so the screen closes after the toast.
      AppUtils.showToast(this, "You have to create folder to hide files!!");
      finish();
    }
  }

  public void startHiding(String folder) {
    folderName = folder;
    if (selectedIds.size() <= 0) {
      Toast.makeText(this, "No Files Found To Hide!", Toast.LENGTH_SHORT).show();
      return;
    }
    // Descending order keeps indices valid while moveFileAt removes items: for [2, 5], removing 5
    // first leaves index 2 on the same item, whereas removing 2 first would shift the old item 6
    // into slot 5.
    Collections.sort(selectedIds, Collections.reverseOrder());
    task = new MoveFilesTask().execute(new String[0]);
  }

  public class MoveFilesTask extends AsyncTask<String, Integer, String> {
    public final SelectFolderActivity owner = SelectFolderActivity.this;
    /**
     * Goes up by one after each attempted file, whether it was moved, skipped as a duplicate or
     * failed with IOException.
     */
    public int progress = 0;
    public MoveFilesTask() { }
    public void onPreExecute() {
      super.onPreExecute();
      // The dialog's maximum is the number of selected files, and setProgress steps it once per
      // file.
      progressDialog.setProgressStyle(1);
      progressDialog.setMessage("Hiding(" + progress + "/" + selectedIds.size() + ")");
      progressDialog.setCancelable(false);
      progressDialog.setMax(selectedIds.size());
      progressDialog.setOnCancelListener(new SelectFolderCancelListener(this));
      progressDialog.show();
    }

    public String doInBackground(String[] params) {
      for (int i = 0; selectedIds.size() > i; i++) {
        try {
          moveFileAt(((Integer)selectedIds.get(i)).intValue());
        } catch (IOException e) {
          e.printStackTrace();
        }
        publishProgress(new Integer[] { Integer.valueOf(++progress) });
        // Cancellation is checked only after a file finishes, so the file being moved is never
        // left half done by this loop.
        if (isCancelled()) {
          break;
        }
      }
      return null;
    }

    public void onProgressUpdate(Integer[] values) {
      super.onProgressUpdate(values);
      progressDialog.setMessage("Hiding(" + progress + "/" + selectedIds.size() + ")");
      progressDialog.setProgress(progress);
    }

    public void onPostExecute(String result) {
      super.onPostExecute(result);
      // A new array of videoCount entries, all false, clears the selection marks.
      ImageDisplayActivity.selectedFlags = new boolean[ImageDisplayActivity.videoCount];
      selectedIds.clear();
      progressDialog.dismiss();
      Intent intent = new Intent(SelectFolderActivity.this, AlbumPhotoActivity.class);
      intent.putExtra("title", folderName);
      // Request code 0 is the one onActivityResult checks.
      startActivityForResult(intent, 0);
    }

        @Override
        public void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
            ImageDisplayActivity.selectedFlags = new boolean[ImageDisplayActivity.videoCount];
            selectedIds.clear();
            // If no file was processed yet, the dialog closes but the screen stays open for
            // another choice.
            if (progress > 0) {
                Intent i = new Intent();
                // 555 tells the caller that some files were moved before the cancel.
                setResult(555, i);
                Toast.makeText(SelectFolderActivity.this, progress + "  Files moved)", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }
  
  public void moveFileAt(int position) throws IOException {
    // The index must still be valid in mediaItems; the descending order from startHiding keeps it
    // valid.
    String path = ImageDisplayActivity.mediaItems.get(position).path;
    selectedPath = path;
    folderDir = AppUtils.getTempFile(folderName);
    if (!folderDir.exists()) {
      folderDir.mkdirs();
    }
    new File(selectedPath).length();
    path = selectedPath;
    // Text after the last '/', e.g. "/sdcard/DCIM/a.b.jpg" gives "a.b.jpg", so name becomes "a.b".
    String fileName = path.substring(path.lastIndexOf("/") + 1);
    // A name with no dot is kept whole, with an empty extension.
    String name = fileName.lastIndexOf('.') < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf('.'));
    path = selectedPath;
    // If the last dot comes before the last slash, as in "/sdcard/My.dir/photo", the extension is
    // "" and the target becomes "photo.".
    String extension = path.lastIndexOf(".") < path.lastIndexOf("/") ? "" : path.substring(path.lastIndexOf(".") + 1);
    // The same target path as to, checked before anything is written; an early return leaves the
    // MediaStore entry and mediaItems untouched.
    File fileCheck = new File(AppUtils.getTempFile(folderName) + "/" + name + "." + extension);
    // a file with this name is already in the folder: skip it
    if (fileCheck.exists()) {
      return;
    }
    File from = new File(selectedPath);
    File to = new File(folderDir + "/" + name + "." + extension);
    if (from.exists()) {
      String srcPath= selectedPath;
      // The row keeps the original path next to the base name; both id and name get the base name.
      DatabaseHelper dbhelper = new DatabaseHelper(this);
      SQLiteDatabase sqLiteDatabase = dbhelper.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("id", name);
      values.put("name", name);
      values.put("path", srcPath);
      sqLiteDatabase.insert("IMAGE_VIDEO", null, values);
      sqLiteDatabase.close();
      // Runs only when the source exists, but the MediaStore deletion and list removal below run
      // either way.
      AppUtils.moveFile(from, to, this);
    }

    int curr_pos = position;
    // Type and subtype come from the MIME string, e.g. "video/mp4" gives "video" and "mp4"; any
    // non-video type takes the image branch.
    String token = ImageDisplayActivity.mediaItems.get(position).mimeType.split("/")[0];
    String subtype =  ImageDisplayActivity.mediaItems.get(position).mimeType.split("/")[1];

    if (token.equalsIgnoreCase("video")) {
          int file_id = ImageDisplayActivity.mediaItems.get(curr_pos).id;
          ContentResolver cri = getContentResolver();
          // Deletes the thumbnail rows first, then the media row by id, then cancels any pending
          // thumbnail request for that id.
          cri.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, "video_id = ?" , new String[] {
                          "" + file_id});

          cri.delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file_id), null,
                          null);
          MediaStore.Video.Thumbnails.cancelThumbnailRequest(cri, file_id);
      } else {
          int file_id = ImageDisplayActivity.mediaItems.get(curr_pos).id;
          ContentResolver cri = getContentResolver();
          cri.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                          "image_id = ?", new String[]{"" + file_id});

          cri.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file_id), null,
                          null);
          MediaStore.Images.Thumbnails.cancelThumbnailRequest(cri, file_id);

      }

    AppUtils.deleteMediaFile(SelectFolderActivity.this, String.valueOf(from));
    // Removed only after every read of mediaItems at this position, since removal shifts later
    // items down.
    ImageDisplayActivity.mediaItems.remove(curr_pos);

      // The media scan is only requested for storage that is not removable.
      if (!Environment.isExternalStorageRemovable(from)) {
          MediaScannerConnection.scanFile(getApplicationContext(), new String[]{String.valueOf(from)}, null, new SelectFolderScanListener(this));
      }
  }
  
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // 111 from AlbumPhotoActivity is forwarded to this screen's caller as 222.
    if ((requestCode == 0) && (resultCode == 111)) {
      setResult(222);
      finish();
    }
  }
  
  public void onPause()
  {
    super.onPause();
    // Leaving the screen cancels whichever task is running; for MoveFilesTask this leads to
    // onCancelled instead of onPostExecute.
    if (task != null) {
      task.cancel(true);
    }
  }
}
