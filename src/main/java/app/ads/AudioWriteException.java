package app.ads;

/**
 * Thrown when a failure occurs writing to a
 * {@link android.media.AudioTrack}.
 */
public final class AudioWriteException extends Exception
{

    /**
     * The message ends with the code, for example "AudioTrack write failed: -3".
     */
    public AudioWriteException(int errorCode)
    {
        super(util.TextFormatter.concat(36, "AudioTrack write failed: ", errorCode));
    }
}
