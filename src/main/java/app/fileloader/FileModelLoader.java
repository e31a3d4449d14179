/*
 * A Glide ResourceDecoder that accepts every File and passes it through unchanged by wrapping it
 * in FileDataFetcher, ignoring width, height and options.
 */
package app.fileloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File model, int width, int height, Options options) throws IOException {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(File model, Options options) throws IOException {
        // Returning true claims every File model, under any options.
        return true;
    }
}
