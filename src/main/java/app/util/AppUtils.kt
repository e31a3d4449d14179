/*
 * Top-level helpers and extensions shared across the app: storage paths and file moves with a
 * document-tree fallback, MediaStore lookups, a shared loading dialog, formatting, theme attribute
 * resolution, Retrofit coroutine bridges and similar-photo grouping. The global appContext is
 * dereferenced with !! by getExternalSdCardPath, getDocumentFile and getVolumePathFromUri, so it
 * must be set before they run; moveFile sets it itself. The global alertDialog and progressDialog
 * are filled by showLoadingDialog and cleared by dismissDialogs. Photo grouping runs
 * findSimilarPhotos, which scales each thumbnail to 8x8, hashes it with getFingerPrint and then
 * compares hashes by counting differing bits.
 */
@file:JvmName("AppUtils")
package app.util

import com.sellenor.livevideocallandchat.R
import Nc.AppendableWriter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.core.view.ViewCompat
import androidx.documentfile.provider.DocumentFile
import codec.CharDecoder
import codes.CodeList
import codes.CodeSet
import codes.CodeTable
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.skydoves.colorpickerview.ColorPickerView
import okhttp3.HttpUrl
import photo.PhotoGroup
import photo.PhotoItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import symbols.SymbolTable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.Writer
import java.lang.reflect.Array
import java.lang.reflect.Field
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Extension & Utility Functions
 * For App
 */


fun getExternalSdCardPath(file: File): String? {
    // Gathers the root path of every secondary external volume; the file is then matched against
    // these roots.
    val result = ArrayList<String>()

    // getExternalFilesDirs lists one app directory per volume, with null entries for volumes that
    // are unavailable; the entry equal to getExternalFilesDir belongs to the primary volume and is
    // skipped.
    for (f in appContext!!.getExternalFilesDirs("external")) {
        if (f != null && f != appContext?.getExternalFilesDir("external")) {
            // The volume root is everything before "/Android/data", so
            // "/storage/X/Android/data/pkg/files/external" gives "/storage/X".
            val index = f.absolutePath.lastIndexOf("/Android/data")

            if (index >= 0) {
                var path = f.absolutePath.substring(0, index)

                try {
                    // Canonicalising resolves symlinks so that the prefix test below compares like
                    // with like.
                    path = File(path).canonicalPath
                } catch (e: IOException) {
                    // Keep non-canonical path.
                }

                result.add(path)
            }
        }
    }

    //Determine the main SD card path
    for (path in result.toTypedArray()) {
        try {
            // Returns the first root that prefixes the file's canonical path; an IOException on
            // one root only moves on to the next.
            if (file.canonicalPath.startsWith(path)) {
                return path
            }
        } catch (ignored: IOException) {
        }

    }

    // Null when the file lies on no secondary volume, which includes the primary one.
    return null
}

/**
 * Walks from a tree URI's root down the file's relative path and returns the DocumentFile at its
 * end. Missing intermediate directories are created only when createDirectories is true, and a
 * missing last segment is created as a directory or as a file with MIME type "image". Because the
 * array below is empty, the walk is skipped and every call returns null.
 */
fun getDocumentFile(file: File, isDirectory: Boolean, createDirectories: Boolean): DocumentFile? {
    // No tree URIs are collected, so this list stays empty.
    val treeUris = ArrayList<Uri>().toTypedArray()
    if (treeUris.isNotEmpty()) {
        try {
            val fullPath = file.canonicalPath
            var rootPath: String? = null
            var rootUri: Uri? = null
            var index = 0
            while (rootPath == null && index < treeUris.size) {
                // Takes the first tree whose volume path prefixes the file; getVolumePathFromUri
                // returns "/" when it finds no volume, and "/" prefixes any absolute path.
                val treeBase = getVolumePathFromUri(treeUris[index])
                if (fullPath.startsWith(treeBase!!)) {
                    rootUri = treeUris[index]
                    rootPath = treeBase
                }
                index++
            }
            if (rootPath == null) {
                // Falls back to the first tree, paired with the SD card root found from the volume
                // list.
                rootUri = treeUris[0]
                rootPath = getExternalSdCardPath(file)
            }
            if (rootPath == null) {
                return null
            }

            // The +1 skips the separator after the root: root "/storage/X" and file
            // "/storage/X/DCIM/a.jpg" give "DCIM/a.jpg".
            val relative = fullPath.substring(rootPath.length + 1)

            var document = DocumentFile.fromTreeUri(appContext!!, rootUri!!)

            // The regex matches a single "/", and trailing empty segments are dropped.
            val parts = relative.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (i in parts.indices) {
                val nextDocument = document!!.findFile(parts[i])

                if (nextDocument == null) {
                    // Segments before the last are always directories; the last becomes a
                    // directory or a file depending on isDirectory.
                    document = if (i < parts.size - 1) {
                        if (!createDirectories) {
                            return null
                        }
                        document.createDirectory(parts[i])
                    } else if (isDirectory) {
                        document.createDirectory(parts[i])
                    } else {
                        document.createFile("image", parts[i])
                    }
                } else {
                    document = nextDocument
                }
            }

            return document
        } catch (e: IOException) {
            // An IOException from canonicalPath ends the walk with null.
            e.printStackTrace()
            return null
        }
    }
    return null
}

//Get the main SD card volume path
fun getVolumePathFromUri(uri: Uri?): String? {
    // Turns a tree URI into a file system path: the volume part of the document id is matched
    // against the volumes StorageManager reports, which are reached through reflection, and the
    // in-volume part is then appended. For the id "primary:DCIM/Camera" on a primary volume at
    // "/mnt/vol", the result is "/mnt/vol/DCIM/Camera".
    if (uri == null) return null
    // getTreeDocumentId gives the "volume:path" id of the tree root.
    val docId = DocumentsContract.getTreeDocumentId(uri)
    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    var type: String? = null
    if (split.isNotEmpty()) {
        // The part before the first colon names the volume, either "primary" or a volume UUID.
        type = split[0]
    }
    var storageId: String? = null
    try {
        // getVolumeList, getUuid, getPath and isPrimary are looked up by name. Any failure lands
        // in the empty catch and leaves storageId null.
        val storageManager = appContext!!.getSystemService("storage") as StorageManager
        var storageVolumeClazz: Class<*> = Class.forName("android.os.storage.StorageVolume")

        val getVolumeList = storageManager.javaClass.getMethod("getVolumeList")
        val getUuid = storageVolumeClazz.getMethod("getUuid")
        val getPath = storageVolumeClazz.getMethod("getPath")
        val isPrimary = storageVolumeClazz.getMethod("isPrimary")
        val result = getVolumeList.invoke(storageManager)

        val length = Array.getLength(result)
        for (i in 0 until length) {
            val storageVolumeElement = Array.get(result, i)
            // Volumes without a UUID can only be matched by the primary check.
            val uuid = getUuid.invoke(storageVolumeElement) as String?

            val primary = isPrimary.invoke(storageVolumeElement) as Boolean

            // primary volume?
            if (primary && "primary" == type) {
                storageId =
                    getPath.invoke(storageVolumeElement) as String?
                break
            }

            // other volumes?
            if (uuid != null) {
                if (uuid == type) {
                    storageId =
                        getPath.invoke(storageVolumeElement) as String?
                    break
                }
            }
        }
    } catch (e: Exception) {
    }

    if (storageId == null) {
        // With no matching volume the result is the bare separator, not null.
        return File.separator
    }
    if (storageId.endsWith(File.separator)) {
        // Trims one trailing separator so that the join below does not double it.
        storageId = storageId.substring(0, storageId.length - 1)
    }

    // split the rest of the path into an array
    val tokens = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    var path: String = File.separator
    // Without a path part after the colon, path stays the separator, is trimmed to empty, and only
    // the volume path is returned.
    if (tokens.size >= 2 && tokens[1] != null) {
        path = tokens[1]
    }
    if (path.endsWith(File.separator)) {
        path = path.substring(0, path.length - 1)
    }

    if (path.isNotEmpty()) {
        // Inserts a separator only when the path part lacks a leading one.
        storageId = if (path.startsWith(File.separator)) {
            storageId + path
        } else {
            storageId + (File.separator + path)
        }
    }
    return storageId
}

/**
 * Global context read with !! by the storage helpers, which throw a NullPointerException while it
 * is still null; moveFile assigns it.
 */
var appContext: Context? = null
/**
 * dismissDialogs dismisses each shared dialog only if it is showing, and only then resets it to
 * null.
 */
var progressDialog: ProgressDialog? = null
var alertDialog: AlertDialog? = null

/**
 * Both flags re-read SDK_INT on every access; moveFile uses this one to decide whether the
 * document-tree route is tried.
 */
val isLollipopOrLater get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

val isLegacyDevice get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT

/**
 * True unless some process with foreground importance lists this package in its pkgList; with no
 * such process the app counts as background. The let receiver is not used.
 */
val Context.isAppInBackground get() = Build.VERSION.SDK_INT.let {
    val appProcesses = (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
    var check = true
    for (app in appProcesses) {
        if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (activeProcess in app.pkgList) {
                if (activeProcess == this.packageName) {
                    check = false
                }
            }
        }

    }
    return@let check
}

/**
 * Returns true at the first network the ConnectivityManager reports as CONNECTED, logging each
 * index on the way; a missing manager or an empty list gives false.
 */
fun Context.isNetworkConnected(): Boolean {
    val conectivtyManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (conectivtyManager != null) {
        val allNetworkInfo = conectivtyManager.allNetworkInfo
        if (allNetworkInfo != null) {
            for (i in allNetworkInfo.indices) {
                Log.w("INTERNET:", i.toString())
                if (allNetworkInfo[i].state === NetworkInfo.State.CONNECTED) {
                    Log.w("INTERNET:", "connected!")
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Shows a full-screen, dimmed, non-cancelable dialog built from the dialog_full_loading layout.
 * The receiver must be an Activity; otherwise the cast throws and the exception is only logged.
 */
fun Context.showLoadingDialog() {
    try {
        val builder = AlertDialog.Builder(this)

        val view = (this as Activity).layoutInflater.inflate(R.layout.dialog_full_loading,
            null)

        builder.setView(view)
        // An existing global dialog is reused, so the view set on this builder takes effect only
        // when the dialog is first created; dismissDialogs clears the field so that the next call
        // builds a new one.
        if (alertDialog == null) {
            alertDialog = builder.create()
        }
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(
            Color.TRANSPARENT))
        alertDialog!!.setCancelable(false)

        val llp = alertDialog!!.window!!.attributes
        llp.width = ViewGroup.LayoutParams.MATCH_PARENT
        llp.height = ViewGroup.LayoutParams.MATCH_PARENT
        llp.gravity = Gravity.CENTER
        // Assigning flags replaces every window flag with FLAG_DIM_BEHIND, which together with
        // dimAmount 0.5 darkens the screen behind by half.
        llp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        llp.dimAmount = 0.5f
        alertDialog!!.window!!.attributes = llp
        // Keeps repeated calls from showing the same dialog twice.
        if (!alertDialog!!.isShowing) {
            alertDialog!!.show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun Context.showToast(data: String) {
    Toast.makeText(this, data, Toast.LENGTH_LONG).show()
}

/**
 * Turns a millisecond count given as a string into a short label: under a minute gives seconds
 * followed by "s", under an hour "mm:ss", and longer spans "hh:mm:ss". For example "45000" gives
 * "45s", "125000" gives "02:05" and "3725000" gives "01:02:05".
 */
fun formatDuration(duration: String?): String {

    // Both null and unparsable input give an empty string.
    if (duration == null) return ""

    try {

        // Whitespace and control characters are trimmed before parsing, and integer division
        // already drops the partial second.
        val seconds = Math.floor((duration.trim { it <= ' ' }.toLong() / 1000L).toDouble()).toLong()

        if (seconds > 59) {
            val minutes = Math.floor((seconds / 60).toDouble()).toLong()
            if (minutes > 59) {
                val hours = Math.floor((minutes / 60).toDouble()).toLong()
                return padTwoDigits(hours.toInt()) + ":" + padTwoDigits((minutes % 60).toInt()) + ":" + padTwoDigits(
                    (seconds % 60).toInt())
            }
            return padTwoDigits(minutes.toInt()) + ":" + padTwoDigits((seconds % 60).toInt())
        }

        return padTwoDigits(seconds.toInt()) + "s"
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * Pads only values below ten: 7 becomes "07", and 123 stays "123".
 */
fun padTwoDigits(time: Int): String {
    return if (time < 10) "0$time" else "$time"
}

fun isRTL(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

/**
 * The path is rebuilt on every read and is not created here; createCacheDir, hasTempFile and
 * getTempFile put their ".name" subfolders under it.
 */
val tempDir get() = File(Environment.getExternalStorageDirectory(), "/.UserData/.PrivateSystemFile/.TeporaryData")

/**
 * Makes sure the base folder and its ".name" subfolder exist; mkdirs also creates any missing
 * parents, and failures are ignored.
 */
fun createCacheDir(name: String) {
    val foldr = tempDir
    if (!foldr.exists())
        foldr.mkdir()
    val dir = File(Environment.getExternalStorageDirectory(), "/.UserData/.PrivateSystemFile/.TeporaryData/.$name")
    if (!dir.exists()) {
        dir.mkdirs()
    }
}

/**
 * Checks whether the base folder lists an entry named ".name", ignoring case; a base folder that
 * is missing or cannot be listed gives false.
 */
fun hasTempFile(name: String): Boolean {
    val foldr = tempDir
    val dir = File(Environment.getExternalStorageDirectory(), "/.UserData/.PrivateSystemFile/.TeporaryData/.$name")
    var fileExist = false
    val file = ".$name"
    for (files in foldr.list() ?: return false) {
        if (files.equals(file, ignoreCase = true)) {
            fileExist = true
            break
        }
    }
    return fileExist
}

/**
 * Returns the ".name" subfolder path without checking for it or creating it.
 */
fun getTempFile(name: String): File {
    val dir = File(Environment.getExternalStorageDirectory(), "/.UserData/.PrivateSystemFile/.TeporaryData/.$name")
    return dir
}

/**
 * Formats a byte count with one decimal and a unit prefix, using powers of 1000 when stc is true
 * and powers of 1024 otherwise. For 1536 with stc false, exp is 1, the prefix is "K" and the
 * result is "1.5 KB"; any size below the unit is printed in plain bytes.
 */
fun formatFileSize(size: Long, stc: Boolean): String {
    val unit = if (stc) 1000 else 1024
    if (size < unit) return "$size B"
    // exp is the whole number of unit powers contained in size, and it indexes the prefix string
    // at exp - 1, so exp 1 picks the first prefix.
    val exp = (Math.log(size.toDouble()) / Math.log(unit.toDouble())).toInt()
    val pre = (if (stc) "kMGTPE" else "KMGTPE")[exp - 1] + ""
    // Locale.US keeps a decimal point whatever the device locale is.
    return String.format(Locale.US, "%.1f %sB", size / Math.pow(unit.toDouble(), exp.toDouble()), pre)
}

fun logError(title: String, value: String) {
    Log.e(title + "===", "===" + value)
}

/**
 * Moves source to destination, trying a rename first and otherwise copying the data and then
 * deleting the source. After a copy it returns true only when the source could be removed; on
 * pre-Lollipop devices whose delete fails, it reports whether the source no longer exists.
 */
@Throws(IOException::class)
fun moveFile(source: File, destination: File, context: Context): Boolean {
    // Stored globally because getDocumentFile and the helpers it calls read appContext.
    appContext = context
    destination.parentFile?.mkdirs()
    // renameTo succeeds only within one file system; a move across volumes falls through to the
    // copy.
    if (source.renameTo(destination)) {
        return true
    }
// move file the slow way
    val inputStream = FileInputStream(source)
    var ok = false
    try {
        var outputStream: FileOutputStream? = null

        // check to see if we can write here
        val existed = destination.exists()
        try {
            // Opening in append mode creates a missing file without truncating an existing one, so
            // canWrite below reflects real write access.
            FileOutputStream(destination, true).close()
        } catch (e: IOException) {
            // CANT WRITE HERE
        }

        val canWrite = destination.canWrite()
        // Removes the file that the probe created, so a failed move leaves no empty destination
        // behind.
        if (!existed) {
            // remove the file created by the write check
            destination.delete()
        }

        if (canWrite) {
            // Direct file writing.
            outputStream = FileOutputStream(destination)
        } else if (!isLollipopOrLater) {
            inputStream.close()
            return false
        } else {
            // Storage Access Framework
            val documentFile = getDocumentFile(destination, false, true)
            if (documentFile != null) {
                // Opens a stream through the resolver for the document URI; when getDocumentFile
                // returns null, outputStream stays null and ok remains false.
                outputStream = appContext!!.contentResolver.openOutputStream(documentFile.uri) as FileOutputStream?
            }
        }

        if (canWrite) {
            val inChannel: FileChannel = inputStream.channel
            val outChannel: FileChannel = outputStream!!.channel
            try {
                // Copies the whole file from position 0 through the channels; the finally block
                // closes the streams and channels even if the copy throws.
                inChannel.transferTo(0, inChannel.size(), outChannel)
                ok = true
            } finally {
                inputStream.close()
                outputStream.close()
                inChannel.close()
                outChannel.close()
            }
        } else if (outputStream != null) {
            try {
                // Copies through a 4 KB buffer until read returns -1.
                val size = 4096
                val buffer = ByteArray(size)
                var read = inputStream.read(buffer)
                while (read != -1) {
                    outputStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
                ok = true
            } finally {
                inputStream.close()
                outputStream.close()
            }
        } else {
            inputStream.close()
        }
    } catch (e: Throwable) {
        // Any error, including a failed cast of the resolver stream, ends up here with ok false,
        // and only the input stream is closed.
        try {
            inputStream.close()
        } catch (ignored: IOException) {
        }
    }

    // check to see if we need to clean up.
    if (ok) {
        // try to delete source file
        if (!source.delete()) {
            // The plain delete failed: before Lollipop the result depends on whether the source
            // still exists; otherwise the delete is retried through its DocumentFile, and false is
            // returned if there is none or it refuses.
            if (!isLollipopOrLater) {
                return !source.exists()
            }
            val documentFile = getDocumentFile(source, false, true) ?: return false
            if (!documentFile.delete())
                return false
        }
    }
    return ok
}

/**
 * Resources.getDimension returns the dimension converted to pixels, as a float.
 */
fun getDimension2(context: Context, id: Int): Float {
        return context.resources.getDimension(id)
}

/**
 * Hashes the UTF-8 bytes of key with SHA-256 and hex-encodes the digest, padding single-digit hex
 * values with a leading zero. If the algorithm is unavailable, the key is returned unchanged.
 */
fun sha256Hex(key: String): String {
    var keyVal = key
    try {
        val md = MessageDigest.getInstance("SHA-256")

        md.update(keyVal.toByteArray())

        val byteData = md.digest()

        // convert the bytes to hex format
        val sb = StringBuffer()
        for (b in byteData) {
            val hex = Integer.toHexString(b.toInt())
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }

        keyVal = sb.toString()
    } catch (e: NoSuchAlgorithmException) {

    }
    return keyVal
}

/**
 * Removes a file through MediaStore. It finds the Files row whose _data equals filePath, or
 * inserts a row for the path when none exists, so that there is always a content URI to delete.
 * Returns true only when the delete reports at least one removed row.
 */
fun Context.deleteMediaFile(filePath: String): Boolean {
    var baseUri: Uri? = null
    val ok: Boolean = try {
        val contentResolver = this.contentResolver
        if (null != contentResolver) {
            baseUri = MediaStore.Files.getContentUri("external")
            var cursor: Cursor? = contentResolver.query(baseUri,
                arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA), "_data = ? ", arrayOf(filePath),
                MediaStore.Files.FileColumns._ID)
            if (null != cursor) {
                try {
                    // Only the first row in _ID order is checked; if its stored path differs in
                    // more than letter case, the function returns false.
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        val pathForeColumn = cursor.getString(cursor.getColumnIndex(
                            MediaStore.MediaColumns.DATA))
                        if (pathForeColumn.equals(filePath, ignoreCase = true)) {
                            val rowId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                            baseUri = MediaStore.Files.getContentUri("external", rowId)
                        } else {
                            return false
                        }
                    } else {
                        val values = ContentValues()
                        values.put(MediaStore.MediaColumns.DATA, filePath)
                        baseUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                    }
                } finally {
                    cursor.close()
                    cursor = null
                }
            }
            // ok is true only when a row URI was found or the insert returned one; a null resolver
            // or any exception gives false.
            null != baseUri
        } else {
            false
        }
    } catch (t: Throwable) {
        false
    }

    if (ok) {
        return try {
            val result: Int
            val contentResolver = this.contentResolver
            val values = ContentValues()
            // Tags the row as an image before deleting it; a failure in either the update or the
            // delete returns false.
            values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            contentResolver.update(baseUri!!, values, null, null)
            result = contentResolver.delete(baseUri!!, null, null)
            result > 0
        } catch (t: Throwable) {
            false
        }
    }

    return false
}

/**
 * Returns a MediaStore content URI for a file: type "1" searches images and type "2" searches
 * videos by their DATA column, and the _ID found is appended to the table URI. When no row matches
 * but the file exists, a row is inserted and its URI is returned; any other type, a missing file
 * or an exception gives null.
 */
fun Context.getMediaUri(dataFile: File, type: String): Uri? {
    var result: Uri? = null
    val fileStr = dataFile.absolutePath
    if (type == "1") {
        try {
            val cursor = this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=? ", arrayOf(fileStr), null)
            if (cursor != null && cursor.moveToFirst()) {
                // _ID is read as an Int, so id 42 gives the table URI with "/42" appended.
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(
                    id))
            } else {
                cursor?.close()
                if (dataFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, fileStr)
                    result = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    return result
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    } else if (type == "2") {
        try {
            val cursor = this.contentResolver
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID),
                    MediaStore.Video.Media.DATA + "=? ", arrayOf(fileStr), null)
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Integer.toString(id))
            } else {
                cursor?.close()
                if (dataFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Video.Media.DATA, fileStr)
                    return contentResolver
                        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            values)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    return result
}

fun Context.savePin(pin: String) {
    // Stores the pin string as given under "key_pin" in the private "lockpin" preferences; apply
    // writes to disk in the background.
    getSharedPreferences("lockpin", Context.MODE_PRIVATE).edit().putString("key_pin", pin).apply()
}

/**
 * Collections.singletonList returns a one-element list that cannot be modified.
 */
fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/** Returns the distance between the points  */
fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    // Math.hypot avoids overflow while squaring; (0,0) to (3,4) gives 5.
    val h = (x2 - x1).toDouble()
    val v = (y2 - y1).toDouble()
    return Math.hypot(h, v).toFloat()
}

/**
 * Dismisses each shared dialog only if it is showing and then clears its field, so a dialog that
 * was created but is not showing keeps its reference. Exceptions from dismiss are logged and
 * swallowed.
 */
fun dismissDialogs() {
    try {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            alertDialog = null
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun Context.dpToPx(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    // Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.625, 10 dp gives
    // 26.25 + 0.5 = 26.75, which becomes 26 px.
    return ((dp.toFloat() * density) + 0.5f).toInt()
}

fun Context.dpToPxFloat(dp: Int): Float {
    // Unrounded variant, so 10 dp at density 2.625 gives 26.25.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.resources.displayMetrics)
}

val VectorDrawable.bitmap: Bitmap
    get() {

        // Draws the vector at its intrinsic size into a new ARGB_8888 bitmap; setBounds makes the
        // drawing fill the whole canvas.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

/**
 * Handles only BitmapDrawable and VectorDrawable, and throws IllegalArgumentException for any
 * other type; NewApi is suppressed because VectorDrawable needs API 21.
 */
val Drawable.bitmap: Bitmap
@SuppressLint("NewApi")
get(){
    when (this) {
        is BitmapDrawable -> {
            return this.bitmap
        }
        is VectorDrawable -> {
            return this.bitmap
        }
        else -> throw IllegalArgumentException("Unsupported drawable type")
    }
}

/**
 * Loads font/appfont.otf from assets; a missing or unreadable asset gives null instead of an
 * exception.
 */
fun Context.loadAppFont(): Typeface? {
    try {
        return Typeface.createFromAsset(this.assets, "font/appfont.otf")
    } catch (e: Exception) {
        return null
    }

}

/**
 * Puts the pairs in iteration order, so a later pair with a repeated key overwrites the earlier
 * value; the same destination map is returned.
 */
fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M {
    for (pair in this) {
        destination.put(pair.first, pair.second)
    }
    return destination
}

/** Returns true when the color's perceived brightness is above the midpoint. */
fun isColorLight(color: Int): Boolean {
    // Perceived brightness is sqrt(0.241 R² + 0.691 G² + 0.068 B²), and the weights sum to 1:
    // white gives 255 and passes, a gray of 128 gives 128 and fails, and a gray of 131 passes.
    val red = Color.red(color)
    val redPart = Color.red(color) * red * 0.241
    val green = Color.green(color)
    val greenPart = Color.green(color) * green * 0.691 + redPart
    val blue = Color.blue(color)
    return Math.sqrt(Color.blue(color) * blue * 0.068 + greenPart) > 130.0
}

/** Builds a string from coded characters and characters read from resources. */
fun buildEncodedString(context: Context): String {
    // Seven code points, from the code tables plus the fixed 58, are decoded by CharDecoder into
    // the leading part of the result.
    val codes = IntArray(7)
    codes[0] = SymbolTable.startCode
    codes[1] = CodeTable.firstCode
    codes[2] = CodeList.code
    codes[3] = CodeSet.code
    codes[4] = 58
    codes[5] = CodeTable.secondCode
    codes[6] = SymbolTable.endCode
    val builder = StringBuilder(CharDecoder.decode(codes))
    // Each of the ten resource ids yields one character code through CharDecoder.charCodeOf, in
    // the listed order.
    val resourceCodes = intArrayOf(
        CharDecoder.charCodeOf(2131886216, context), CharDecoder.charCodeOf(2131886086, context),
        CharDecoder.charCodeOf(2131886131, context), CharDecoder.charCodeOf(2131886080, context),
        CharDecoder.charCodeOf(2131886081, context), CharDecoder.charCodeOf(2131886083, context),
        CharDecoder.charCodeOf(2131886084, context), CharDecoder.charCodeOf(2131886085, context),
        CharDecoder.charCodeOf(2131886088, context), CharDecoder.charCodeOf(2131886087, context)
    )
    val tail = StringBuilder()
    var text: String? = null
    // tail grows by one character per turn, so text ends up holding all ten characters, which are
    // appended after the decoded prefix.
    for (i in 0 until 10) {
        tail.append(resourceCodes[i].toChar().toString())
        text = tail.toString()
    }
    return builder.append(text).toString()
}

fun permitsRequestBody(method: String): Boolean {
    // The comparison is case-sensitive: only exactly "GET" and "HEAD" return false.
    return method != "GET" && method != "HEAD"
}

suspend fun <T : Any> Call<T>.awaitResponse(): Response<T> {
    // Suspends until the Call completes and returns the Response whatever its HTTP status; only
    // transport failures reported through onFailure are thrown. Cancelling the coroutine cancels
    // the Call.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

suspend fun <T : Any> Call<T?>.awaitNullable(): T? {
    // Returns a null body as null, while a non-2xx status throws HttpException; cancellation also
    // cancels the Call.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T?> {
            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                if (response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T?>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

suspend fun <T : Any> Call<T>.await(): T {
    // Returns the body of a successful response: a null body throws KotlinNullPointerException, a
    // non-2xx status throws HttpException, and transport failures throw their own exception.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        continuation.resumeWithException(KotlinNullPointerException("Response body was null"))
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }
}

/** Throws the exception after a dispatch through the default dispatcher. */
suspend fun Exception.suspendAndThrow(): Nothing {
    // Always suspends. The exception is handed to Dispatchers.Default, whose task resumes the
    // intercepted continuation with it, so the throw surfaces in the caller's context only after
    // at least one dispatch.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        COROUTINE_SUSPENDED
    }
}

fun Field.setValueSafely(obj: Any, value: Any) {
    // Swallows only IllegalAccessException; a wrong target object or value type still throws.
    try {
        set(obj, value)
    } catch (e: IllegalAccessException) {
    }
}

fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
    // Prefers AppCompatResources when the attribute holds a resource id, and falls back to the
    // TypedArray's own lookup when there is no id or loading returned null.
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = AppCompatResources.getDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
}

fun resolveAttribute(context: Context, attributeResId: Int): TypedValue? {
    val typedValue = TypedValue()
    // Resolves through references, as the third argument is true; returns null when the theme does
    // not define the attribute.
    if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
        return typedValue
    }
    return null
}

/** Maps a touch point to a point on the palette. */
fun getColorPoint(view: ColorPickerView, point: Point): Point {
    // The centre, taken from the measured size, is the end point of the bisection below.
    val center = Point(view.measuredWidth / 2, view.measuredHeight / 2)
    // When view.a() is true, a point outside the circle inscribed in the view is pulled onto its
    // edge along the line to the centre. In a 200x100 view the radius is 50, so a touch at (180,
    // 50) lies 80 away, is scaled by 0.625 and is returned as (150, 50).
    if (view.a()) {
        val centerX = view.width * 0.5f
        val centerY = view.height * 0.5f
        var x = point.x - centerX
        var y = point.y - centerY
        val radius = Math.min(centerX, centerY).toDouble()
        val length = Math.sqrt((y * y + x * x).toDouble())
        if (length > radius) {
            // clamp the point onto the circle
            val scale = radius / length
            x = (x * scale).toFloat()
            y = (y * scale).toFloat()
        }
        return Point((x + centerX).toInt(), (y + centerY).toInt())
    }
    // Otherwise the result comes from bisecting between the touch point and the centre.
    return approximatedPoint(view, point, center)
}

/** Bisects between the two points until they are at most 3 pixels apart. */
fun approximatedPoint(view: ColorPickerView, start: Point, end: Point): Point {
    // Each call halves the segment: when view.a at the midpoint returns 0 the search continues
    // between the midpoint and end, otherwise between start and the midpoint.
    val dx = Math.abs(end.x - start.x)
    val squaredX = Math.abs(end.x - start.x) * dx
    val dy = Math.abs(end.y - start.y)
    // The distance is truncated to an integer. Start (0,0) and end (3,0) are 3 apart, so end is
    // returned at once, while start (0,0) and end (8,0) split at (4,0).
    if (Math.sqrt((Math.abs(end.y - start.y) * dy + squaredX).toDouble()).toInt() <= 3) {
        return end
    }
    val middle = Point((end.x + start.x) / 2, (end.y + start.y) / 2)
    if (view.a(middle.x.toFloat(), middle.y.toFloat()) == 0) {
        return approximatedPoint(view, middle, end)
    }
    return approximatedPoint(view, start, middle)
}

fun formatDate(time: Long): String {
    // hh is the 12-hour field and there is no AM/PM marker; the calendar uses the default time
    // zone.
    val format = SimpleDateFormat("dd/MM/yyy hh:mm:ss", Locale.US)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return format.format(calendar.time)
}

/** Groups photos whose fingerprints differ in fewer than 5 bits. */
fun findSimilarPhotos(context: Context, photos: MutableList<PhotoItem>): List<PhotoGroup> {
    // First pass: each photo's micro thumbnail is scaled to 8x8 and fingerprinted. Any failure,
    // including a null thumbnail, is swallowed and leaves that photo's previous fingerPrint.
    for (photo in photos) {
        val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(context.contentResolver, photo.id,
            MediaStore.Images.Thumbnails.MICRO_KIND, null)
        try {
            val matrix = Matrix()
            matrix.postScale(8.0f / thumbnail.width, 8.0f / thumbnail.height)
            val scaled = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.width, thumbnail.height,
                matrix, false)
            photo.fingerPrint = getFingerPrint(scaled)
            thumbnail.recycle()
            scaled.recycle()
        } catch (e: Exception) {
        }
    }
    val groups = ArrayList<PhotoGroup>()
    var i = 0
    // Second pass, greedy: each remaining photo opens a group and pulls in every later photo that
    // differs in at most 4 bits. Matched photos are removed from the caller's list, so they never
    // open a group of their own and the list is shorter afterwards.
    while (i < photos.size) {
        val photo = photos[i]
        val similar = ArrayList<PhotoItem>()
        similar.add(photo)
        i++
        var j = i
        while (j < photos.size) {
            val other = photos[j]
            var diff = photo.fingerPrint xor other.fingerPrint
            var bits = 0
            // Counts the set bits by clearing the lowest one on each turn: diff 0b1011 becomes
            // 0b1010, then 0b1000, then 0, so bits is 3.
            while (diff != 0L) {
                bits++
                diff = diff and (diff - 1L)
            }
            if (bits < 5) {
                similar.add(other)
                photos.remove(other)
                // The removal shifts later items left, so j steps back to revisit the same index.
                j--
            }
            j++
        }
        val group = PhotoGroup()
        group.photos = similar
        groups.add(group)
    }
    return groups
}

fun lerp(startValue: Float, endValue: Float, fraction: Float): Float {
    // A fraction of 0 gives startValue and 1 gives endValue, so lerp(10, 20, 0.25) is 12.5;
    // fractions outside 0..1 extrapolate.
    return fraction * endValue + (1.0f - fraction) * startValue
}

fun <T> checkNotNull(reference: T?): T {
    // Throws a NullPointerException with no message for null, and otherwise returns the value
    // typed as non-null.
    if (reference == null) {
        throw NullPointerException()
    }
    return reference
}

fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
    // Family 1 gives a cut corner; 0 and every other value give a rounded corner.
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return RoundedCornerTreatment()
        }
        return CutCornerTreatment()
    }
    return RoundedCornerTreatment()
}

fun checkArgument(expression: Boolean) {
    // Throws an IllegalArgumentException with no message when the expression is false.
    if (!expression) {
        throw IllegalArgumentException()
    }
}

fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    // Same fallback order as getDrawable, applied to color state lists.
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return attributes.getColorStateList(index)
}

fun getTintColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
    // Same lookup as getColorStateList, for a TintTypedArray.
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return attributes.getColorStateList(index)
}

fun setElevation(view: View, elevation: Float) {
    val background = view.background
    // Only a MaterialShapeDrawable background receives the elevation; any other background is left
    // unchanged.
    if (background is MaterialShapeDrawable) {
        background.setElevation(elevation)
    }
}

fun setParentAbsoluteElevation(view: View, materialShapeDrawable: MaterialShapeDrawable) {
    // Sums the elevation of every ancestor that is a View, stops at the first parent that is not a
    // View, and passes the total to the drawable; nothing happens when the elevation overlay is
    // off.
    if (materialShapeDrawable.isElevationOverlayEnabled) {
        var parent: ViewParent? = view.parent
        var absoluteElevation = 0.0f
        while (parent is View) {
            absoluteElevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        materialShapeDrawable.setParentAbsoluteElevation(absoluteElevation)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
    // Maps a primitive class such as int to its boxed class, and void to Void, while a
    // non-primitive class is returned as is; the cast requires the KClass to be a
    // ClassBasedDeclarationContainer.
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass
    if (!thisJClass.isPrimitive) {
        return thisJClass as Class<T>
    }
    return when (thisJClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> thisJClass
    } as Class<T>
}

fun requestPath(url: HttpUrl): String {
    // Joins the encoded path with "?query" when a query exists, for example "/a/b?x=1";
    // percent-encoding is kept.
    val path = url.encodedPath()
    val query = url.encodedQuery()
    return if (query != null) "$path?$query" else path
}

fun getFilePath(resolver: ContentResolver, uri: Uri): String? {
    // Reads the _data column of the first row for the URI; a null cursor or any other exception is
    // logged and gives an empty string rather than null.
    return try {
        val cursor = resolver.query(uri, null, null, null, null)
        try {
            val columnIndex = cursor!!.getColumnIndex("_data")
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun resolveOrThrow(context: Context, attributeResId: Int, errorMessageComponent: String): Int {
    // Returns the raw data of the resolved theme attribute; an unset attribute throws
    // IllegalArgumentException naming the component and the attribute's resource name.
    val typedValue = resolveAttribute(context, attributeResId)
    if (typedValue == null) {
        throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            errorMessageComponent, context.resources.getResourceName(attributeResId)))
    }
    return typedValue.data
}

fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode {
    // Maps the six listed integers to blend modes; any other value returns defaultMode.
    return when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

fun writerForAppendable(appendable: Appendable): Writer {
    // An Appendable that is already a Writer is returned as is; anything else is wrapped in
    // AppendableWriter.
    return if (appendable is Writer) appendable else AppendableWriter(appendable)
}

fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    // Only an attribute of boolean type overrides the default, and nonzero data means true.
    val typedValue = resolveAttribute(context, attributeResId)
    var result = defaultValue
    if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
        result = typedValue.data != 0
    }
    return result
}

/**
 * Builds the internal Result.Failure wrapper for the exception, reached by suppressing visibility
 * checks, and returns it as Any.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/** Computes a 64-bit average hash of an 8x8 bitmap. */
fun getFingerPrint(bitmap: Bitmap): Long {
    // The gray level of each pixel is 0.3 R + 0.59 G + 0.11 B, taken from the RGB bytes of the
    // ARGB pixel, so the bitmap must be at least 8x8.
    val grays = List(8) { DoubleArray(8) }
    for (x in 0 until 8) {
        for (y in 0 until 8) {
            val pixel = bitmap.getPixel(x, y)
            val red = (pixel shr 16 and 0xff).toDouble()
            val green = (pixel shr 8 and 0xff).toDouble()
            val blue = (pixel and 0xff).toDouble()
            grays[x][y] = blue * 0.11 + (green * 0.59 + red * 0.3)
        }
    }
    val width = grays[0].size
    val height = grays.size
    var sum = 0
    for (i in 0 until width) {
        for (j in 0 until height) {
            // The running sum is truncated to an Int after each addition, and the average below
            // uses integer division over the 64 cells.
            sum = (sum.toDouble() + grays[i][j]).toInt()
        }
    }
    val average = (sum / (width * height)).toDouble()
    val columns = grays[0].size
    val rows = grays.size
    val bits = ByteArray(rows * columns)
    val builder = StringBuilder()
    for (i in 0 until columns) {
        for (j in 0 until rows) {
            val bit: String
            // A cell at or above the average sets its bit, stored at index i * rows + j, and the
            // bit string is also logged.
            if (grays[i][j] >= average) {
                bits[i * rows + j] = 1
                bit = "1"
            } else {
                bits[i * rows + j] = 0
                bit = "0"
            }
            builder.append(bit)
        }
    }
    Log.d("SimilarPhoto", "getFingerPrint: " + builder.toString())
    var high = 0L
    var low = 0L
    for (i in 0 until 64) {
        if (i < 32) {
            // For the first 32 positions, bits[63 - i] lands at bit i, so the last stored cell
            // becomes bit 0 of the result.
            low += (bits[63 - i].toLong() shl i)
        } else {
            high += (bits[63 - i].toInt() shl (i - 31)).toLong()
        }
    }
    return (high shl 32) + low
}

fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
    // Thin wrapper over the standard intercepted extension.
    return continuation.intercepted()
}

fun mapCapacity(expectedSize: Int): Int {
    // Gives a map capacity for an expected number of entries at load factor 0.75. Sizes below 3
    // get one added (2 gives 3), sizes below 2^30 are divided by 0.75 with one added (12 gives
    // 17), larger sizes give Int.MAX_VALUE, and negative input is returned unchanged.
    var capacity = expectedSize
    if (capacity >= 0) {
        capacity = if (capacity < 3) {
            capacity + 1
        } else if (capacity < 1073741824) {
            (capacity / 0.75f + 1.0f).toInt()
        } else {
            Int.MAX_VALUE
        }
    }
    return capacity
}
