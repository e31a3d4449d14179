/*
 * Downloads a file from a URL to a local path on a worker thread and reports progress as a
 * percentage. Afterwards it unzips the file next to itself and reports success or failure through
 * a callback. The AsyncTask framework calls onPreExecute, then doInBackground, then
 * onProgressUpdate for each published value, then onPostExecute. The progress and post-execute
 * steps run on the main thread, so extraction does too. The context, views and callback are held
 * by WeakReference, so the task does not keep them reachable. If one has been collected, its get()
 * returns null, and the resulting exception is caught and logged.
 */
package app.download;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import app.util.AppUtils;

import com.sellenor.livevideocallandchat.Gallery.storymaker.view.CustomHorizontalProgresNoNum;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadTask extends AsyncTask {
    public WeakReference<DownloadCallback> callbackRef;
    public WeakReference<Context> contextRef;
    /**
     * downloaded counts the bytes received so far, and total holds the Content-Length reported by
     * the server; the two together give the percentage.
     */
    public long downloaded = 0;
    /**
     * Only unzip sets this, to the top-level folder of the most recent entry; onCancelled deletes
     * it if it exists.
     */
    public File outputFile;
    public WeakReference<CustomHorizontalProgresNoNum> progressBar;
    public WeakReference<TextView> textView;
    public int total = 0;
    public String zipPath;

    public interface DownloadCallback {
        void onFailure();

        void onSuccess();
    }

    public DownloadTask(CustomHorizontalProgresNoNum progressBar, TextView textView, DownloadCallback dcallback, Context context) {
        this.progressBar = new WeakReference<>(progressBar);
        this.contextRef = new WeakReference<>(context);
        this.textView = new WeakReference<>(textView);
        this.callbackRef = new WeakReference<>(dcallback);
    }

    public final boolean unzip(String zipPath) {
        boolean z;
        try {
            // Entries are extracted into the directory that holds the archive.
            String location = new File(zipPath).getParentFile().getPath();
            FileInputStream fin = new FileInputStream(zipPath);
            BufferedInputStream newstream = new BufferedInputStream(fin);
            ZipInputStream zin = new ZipInputStream(newstream);
            byte[] buffer = new byte[1024];
            while (true) {
                ZipEntry ze = zin.getNextEntry();
                if (ze == null) {
                    break;
                }
                String filename = ze.getName();
                // reject entries that would be written outside the extraction folder
                if (!new File(location, filename).getCanonicalPath().startsWith(new File(location).getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + filename);
                }
                // The part of the entry name before the first '/' is its top-level folder, which
                // is created before the entry is handled. For example, 'pack/img/a.png' creates
                // location/pack.
                File fmd = new File(location + "/" + filename.substring(0, filename.indexOf("/")));
                this.outputFile = fmd;
                if (!fmd.exists()) {
                    fmd.mkdir();
                }
                if (ze.isDirectory()) {
                    new File(location + "/" + filename).mkdirs();
                } else {
                    FileOutputStream fout = new FileOutputStream(location + "/" + filename);
                    // Copies the entry in 1 KB chunks. Here read returns -1 at the end of the
                    // current entry, not of the whole archive.
                    while (true) {
                        int count = zin.read(buffer);
                        if (count == -1) {
                            break;
                        }
                        fout.write(buffer, 0, count);
                    }
                    fout.close();
                    zin.closeEntry();
                }
            }
            zin.close();
            z = true;
        } catch (IOException e) {
            e.printStackTrace();
            z = false;
        } catch (Exception e2) {
            z = false;
        }
        return z;
    }

    @Override
    public Object doInBackground(Object[] strs) {
        // params[0] is the URL and params[1] is the destination file path. The path is also kept
        // in zipPath so that onPostExecute can extract it.
        String[] params = (String[]) strs;
        Boolean isDownloaded = false;
        this.zipPath = params[1];
        String downloadURL = params[0];
        String downloadTo = params[1];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadURL).openConnection();
            connection.connect();
            this.total = connection.getContentLength();
            // The status code is read but not compared. For an error status, getInputStream
            // throws, the catch handles it and the method returns false.
            connection.getResponseCode();
            InputStream input = connection.getInputStream();
            // createNewFile does nothing if the file already exists, and the FileOutputStream
            // opened next truncates it.
            new File(downloadTo).createNewFile();
            FileOutputStream fos = new FileOutputStream(downloadTo);
            byte[] data = new byte[4096];
            this.downloaded = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                this.downloaded += (long) count;
                // The percentage is computed in long arithmetic before the division. For example,
                // 2048 of 8192 bytes gives 204800 / 8192 = 25, which is published as a one-element
                // string array.
                String[] strArr = {"" + ((int) ((this.downloaded * 100) / ((long) this.total)))};
                publishProgress(strArr);
                fos.write(data, 0, count);
            }
            try {
                fos.close();
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            connection.disconnect();
            // This is set to true only after the whole body is written and the connection is
            // closed; any exception earlier leaves it false.
            isDownloaded = true;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return isDownloaded;
    }

    @Override
    public void onCancelled() {
        if (this.outputFile != null && this.outputFile.exists()) {
            this.outputFile.delete();
        }
        super.onCancelled();
    }

    @Override
    public void onPostExecute(Object result) {
        Boolean b = (Boolean) result;
        try {
            // A missing callback throws here and is only logged. A failed extraction is a failure.
            if (!b) {
                this.callbackRef.get().onFailure();
            } else if (unzip(this.zipPath)) {
                this.callbackRef.get().onSuccess();
            } else {
                this.callbackRef.get().onFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(b);
    }

    @Override
    public void onPreExecute() {
        try {
            // The views are reset only when AppUtils.isAppInBackground returns false; otherwise
            // this step is skipped.
            if (!AppUtils.isAppInBackground(this.contextRef.get())) {
                this.progressBar.get().setProgress(0);
                this.textView.get().setText("0%");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Object[] objects) {
        String[] strs = (String[]) objects;
        try {
            if (!AppUtils.isAppInBackground(this.contextRef.get())) {
                // The percent arrives as a string. A bad number, or a view already collected, is
                // logged and that update skipped.
                this.progressBar.get().setProgress(Integer.parseInt(strs[0]));
                this.textView.get().setText(Integer.parseInt(strs[0]) + "%");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onProgressUpdate(strs);
    }
}
