/*
 * Moves one media file, whose path arrives in the "data" extra, into a vault folder the user
 * picks. onCreate sets up a Facebook or AdMob banner according to SplashLaunchActivity.adNetwork,
 * and LoadImageFoldersTask lists the subfolders of the temp directory into folderList.
 * showFolderGrid then shows them through SelectFolderAdapter. startHiding stores the folder name
 * and runs MoveImagesTask, whose single step calls moveImage. moveImage picks a free file name,
 * records the file in IMAGE_VIDEO, moves it and then has the media scanner update the source path.
 * Cancelling after the move returns 555; a 111 back from AlbumPhotoActivity is passed on as 222.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import database.DatabaseHelper;

import app.vault.DeleteAfterScanListener;
import app.vault.SelectFolderImgCancelListener;
import app.vault.SelectFolderImgScanListener;

import model.FolderInfo;

import app.util.AppUtils;

import vault.gallery.SelectFolderAdapter;

public class SelectFolderImgActivity
  extends AppCompatActivity
  implements View.OnClickListener
{
  /**
   * Static list rebuilt on each load and handed to SelectFolderAdapter.
   */
  public static ArrayList<FolderInfo> folderList = new ArrayList();
  /**
   * Static path of the single file to hide, set from the intent in onCreate and read by moveImage.
   */
  public static String selectedPath = null;
  public ArrayList<File> allFolders = new ArrayList();
  public ImageView backButton;
  public AsyncTask task;
  public RecyclerView recyclerView;
  public String folderName;
  public SelectFolderAdapter adapter;
  public File folderDir;
  
  public SelectFolderImgActivity()
  {
    ImageDisplayActivity imageDisplayActivity = new ImageDisplayActivity();
  }
  
  public void onClick(View view)
  {
    if (view.getId() == R.id.back_button) {
      onBackPressed();
    }
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_folder_select);
    // Without a network connection the banner views are hidden instead of loaded; an adNetwork
    // value other than "fb" or "admob" leaves the layout as inflated.
    if(SplashLaunchActivity.adNetwork.equals("fb"))
    {
      if (AppUtils.isNetworkConnected(this)) {
        RelativeLayout adView=(RelativeLayout)findViewById(R.id.banner_fb_ad);
        RelativeLayout adContainer=(RelativeLayout)findViewById(R.id.adContainer);
        ImageView adClose=(ImageView)findViewById(R.id.cross_icon);
        SplashLaunchActivity.loadFacebookBanner(this, adView);
      } else {
        RelativeLayout adView=(RelativeLayout)findViewById(R.id.banner_fb_ad);
        RelativeLayout adContainer=(RelativeLayout)findViewById(R.id.adContainer);
        adView.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
      }
    }
    else if(SplashLaunchActivity.adNetwork.equals("admob"))
    {
      if (AppUtils.isNetworkConnected(this)) {
        RelativeLayout adView=(RelativeLayout)findViewById(R.id.banner_fb_ad);
        SplashLaunchActivity.loadAdMobBanner(this, adView);
      } else {
        RelativeLayout adView=(RelativeLayout)findViewById(R.id.banner_fb_ad);
        adView.setVisibility(View.GONE);
      }
    }
    backButton = ((ImageView)findViewById(R.id.back_button));
    recyclerView = ((RecyclerView)findViewById(R.id.folder_grid));
    selectedPath = getIntent().getExtras().getString("data");
    backButton.setOnClickListener(this);
    // This task is not stored in task, so onBackPressed cannot cancel the folder scan.
    new LoadImageFoldersTask().execute(new String[0]);
  }
  
  public void onBackPressed()
  {
    // Only a running MoveImagesTask can be cancelled here.
    if (task != null) {
      task.cancel(true);
    }
    // Back closes the screen only when no path was passed in; otherwise it shows the toast, clears
    // the selection marks and stays.
    if (selectedPath == null) {
      finish();
    } else {
      Toast.makeText(this, "Plz..Select folder", Toast.LENGTH_LONG).show();
      Arrays.fill(ImageDisplayActivity.selectedFlags, false);
      adapter.notifyDataSetChanged();
    }
  }
  
  public class LoadImageFoldersTask
    extends AsyncTask<String, Void, String>
  {
    public LoadImageFoldersTask() {}
    
    public void onPreExecute()
    {
      AppUtils.showLoadingDialog(SelectFolderImgActivity.this);
      super.onPreExecute();
    }
    
    public String doInBackground(String[] params)
    {
      folderList = new ArrayList();
      File[] files = AppUtils.getTempDir().listFiles();
      if (files != null)
      {
        allFolders.addAll(Arrays.asList(files));
        File[] dirFiles = files;
        int i = dirFiles.length;
        for (int j = 0; j < i; j++)
        {
          File file = dirFiles[j];
          if (file.isDirectory())
          {
            FolderInfo folderInfo = new FolderInfo();
            // Every dot is stripped from the shown name, so ".Private" shows as "Private".
            folderInfo.name = file.getName().replace(".", "");
            int k = 0;
            File[] children = file.listFiles();
                    // The loop leaves k equal to children.length.
                    for (File value: children) k++;
            if (children.length > 0)
            {
              folderInfo.coverPath = children[0].getAbsolutePath();
              folderInfo.count = k;
            }
            folderList.add(folderInfo);
          }
        }
      }
      return null;
    }
    
    public void onPostExecute(String result)
    {
      showFolderGrid();
      AppUtils.dismissDialogs();
      super.onPostExecute(result);
    }
  }
  
  public void showFolderGrid()
  {
    if (folderList.size() > 0)
    {
      // Span count 1 lays the folders out as a single column.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
      adapter = new SelectFolderAdapter(this, folderList, this);
      recyclerView.setAdapter(adapter);
    }
    else
    {
      AppUtils.showToast(this, "You have to create folder to hide files!!");
      finish();
    }
  }
  
  /**
   * Unlike the multi-file screen, there is no empty check; the single selectedPath is always the
   * file moved.
   */
  public void startHiding(String folder)
  {
    folderName = folder;
    task = new SelectFolderImgActivity.MoveImagesTask().execute(new String[0]);
  }
  
  public class MoveImagesTask extends AsyncTask<String, Integer, String> {
      public final SelectFolderImgActivity owner = SelectFolderImgActivity.this;
      /**
       * Each task creates its own dialog, so nothing outside the task shows or dismisses it.
       */
      public ProgressDialog progressDialog = new ProgressDialog(SelectFolderImgActivity.this);
      public int progress = 0;

      public MoveImagesTask() {
      }

      public String doInBackground(String[] params) {
          try {
              SelectFolderImgActivity.this.moveImage();
          } catch (IOException e) {
              e.printStackTrace();
          }
          // Progress becomes 1 after the single attempt, even if moveImage threw IOException.
          publishProgress(new Integer[]{Integer.valueOf(++this.progress)});

          return null;
      }

      public void onPreExecute() {
          super.onPreExecute();
          this.progressDialog.setProgressStyle(1);
          // The total is fixed at 1 because exactly one file is moved.
          this.progressDialog.setMessage("Hiding(" + this.progress + "/" + 1 + ")");
          this.progressDialog.setCancelable(false);
          this.progressDialog.setMax(1);
          this.progressDialog.setOnCancelListener(new SelectFolderImgCancelListener(this));
          this.progressDialog.show();
          // Sets window flag 128 while hiding; onCancelled clears it.
          getWindow().addFlags(128);
      }

      public void onProgressUpdate(Integer[] values) {
          super.onProgressUpdate(values);
          this.progressDialog.setMessage("Hiding(" + this.progress + "/" + 1 + ")");
          this.progressDialog.setProgress(this.progress);
      }

      public void onPostExecute(String result) {
          super.onPostExecute(result);
          this.progressDialog.dismiss();

          Intent intent = new Intent(SelectFolderImgActivity.this, AlbumPhotoActivity.class);
          intent.putExtra("title", SelectFolderImgActivity.this.folderName);
          SelectFolderImgActivity.this.startActivityForResult(intent, 0);
      }

      @Override
      public void onCancelled() {
          super.onCancelled();
          getWindow().clearFlags(128);
          this.progressDialog.dismiss();
          // Progress is 0 only if the cancel came before the move finished; then the screen stays
          // open.
          if (this.progress > 0) {
              Intent i = new Intent();
              setResult(555, i);
              Toast.makeText(SelectFolderImgActivity.this, this.progress + "  images_moved)", Toast.LENGTH_LONG).show();
              finish();
          }
      }
  }
  

  public void moveImage() throws IOException {
    
    folderDir = AppUtils.getTempFile(folderName);
    if (!folderDir.exists()) {
      folderDir.mkdirs();
    }
    new File(selectedPath).length();
    String path = selectedPath;
    String fileName = path.substring(path.lastIndexOf("/") + 1);
    // Base name is the text before the last dot of the file name, e.g. "pic.jpg" gives "pic".
    String name = fileName.substring(0, fileName.lastIndexOf('.'));
    path = selectedPath;
    // Extension is everything after the last dot of the whole path.
    String extension = path.substring(path.lastIndexOf(".") + 1);
    int count = 1;
    String uniqueName = name;
    File fileCheck = new File(AppUtils.getTempFile(folderName) + "/" + name + "." + extension);
    // The first condition holds until count reaches Integer.MAX_VALUE, so in practice the loop
    // runs while the candidate exists. Counts are appended rather than replaced: with "pic.jpg"
    // and "pic1.jpg" already there, it tries "pic1", then settles on "pic12".
    while ((count < count + 1) && (fileCheck.exists())) {
      uniqueName = uniqueName + String.valueOf(count);
      count++;
      fileCheck = new File(AppUtils.getTempFile(folderName) + "/" + uniqueName + "." + extension);
    }
    File from = new File( selectedPath);
    File to = new File(folderDir + "/" + uniqueName + "." + extension);
    if (from.exists()) {
        String srcPath= selectedPath;
        DatabaseHelper dbhelper = new DatabaseHelper(this);
        SQLiteDatabase sqLiteDatabase = dbhelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // id takes the unique name used in the vault, while name keeps the original base name.
        values.put("id", uniqueName);
        values.put("name", name);
        values.put("path", srcPath);
        sqLiteDatabase.insert("IMAGE_VIDEO", null, values);
        sqLiteDatabase.close();
      AppUtils.moveFile(from, to, this);
    }

    // On removable storage, the source is deleted directly and the delete result goes to
    // DeleteAfterScanListener once the scan finishes.
    if (Environment.isExternalStorageRemovable(from)) {
        String image_id= selectedPath;
        File fdelete = new File(image_id);
        boolean del= fdelete.delete();
        try {
            MediaScannerConnection.scanFile(this,new String[]{image_id}, null, new DeleteAfterScanListener(this,del));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // On other storage, the source path is scanned and the result goes to
    // SelectFolderImgScanListener.
    if (!Environment.isExternalStorageRemovable(from)) {
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{String.valueOf(from)}, null, new SelectFolderImgScanListener(this));
    }

  }
  
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // 111 from AlbumPhotoActivity, started with request code 0, is forwarded as 222.
    if ((requestCode == 0) && (resultCode == 111))
    {
      setResult(222);
      finish();
    }
  }
}
