package app.process;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Caches the name of the current process, read once from the /proc cmdline file and then kept in
 * static fields.
 */
public class ProcessName {

    /**
     * Stays null until a read succeeds, so a failed read is retried on the next call.
     */
    public static String processName;
    /**
     * Zero means not yet known; a value set here beforehand is used instead of the process's own
     * pid.
     */
    public static int pid;
    
    /**
     * Returns the cached name, or null if the pid is not positive or the file could not be read.
     */
    public static String getProcessName() {
        if (processName == null) {
            // Determine pid if we don't have it yet
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }

            // If we have a pid, retrieve the process name for it
            if (pid > 0) {
                BufferedReader reader = null;
                try {
                    // Read the first line from the /proc/<pid>/cmdline file
                    reader = openReader("/proc/" + pid + "/cmdline");
                    // cmdline separates arguments with NUL characters, so the first line holds the
                    // whole command line; trim drops surrounding whitespace.
                    processName = reader.readLine().trim();
                } catch (IOException e) {
                    // Ignore
                } finally {
                    if (reader != null) {
                        try {
                            // Close the reader; ignore exceptions
                            reader.close();
                        } catch (IOException e) {
                            // ignore
                        }
                    }
                }
            }
        }
        return processName;
    }

    /**
     * Opens the file for reading on the calling thread without tripping a StrictMode disk-read
     * violation.
     */
    public static BufferedReader openReader(String fileName) throws IOException {
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(fileName));
        } finally {
            // Restores the caller's thread policy even if opening fails, so the relaxation never
            // outlives this call.
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }
}
