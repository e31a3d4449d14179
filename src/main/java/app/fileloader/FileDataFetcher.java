/*
 * Wraps a non-null File as a Glide Resource that hands back the same File object, with an empty
 * recycle and a fixed reported size of 1.
 */
package app.fileloader;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public class FileDataFetcher implements Resource<File> {
    public final File file;

    public FileDataFetcher(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public void recycle() {
        // Nothing to do
    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Reports 1 for every file, whatever its length on disk.
        return 1;
    }
}
