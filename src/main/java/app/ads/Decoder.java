/*
 * Decoder contract: decode reads from a byte source into a ByteBuffer for a time in microseconds
 * and may throw IOException; setOutput sets the target container.
 */
package app.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Decoder
{
    void decode(ByteSource header, ByteBuffer output, long timeUs, ElementParser outputBuffer)
            throws IOException;

    String getType();

    void setOutput(ElementContainer output);
}
