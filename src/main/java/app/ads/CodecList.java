package app.ads;

import android.media.MediaCodecInfo;

public interface CodecList {
    boolean supportsType(String mime, MediaCodecInfo.CodecCapabilities caps);
    /** Gets the number of supported media codecs. */
    int getCodecCount();

    /** Gets the media codec info at a given index in the list. */
    MediaCodecInfo getCodecInfoAt(int index);


    boolean isHardwareAccelerated();
}
