package Nc;

import java.io.Writer;

/** Stand-in for a library's private Writer over an Appendable (AppUtils.writerForAppendable). */
public final class AppendableWriter extends Writer {
    private final Appendable appendable;

    public AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws java.io.IOException {
        appendable.append(java.nio.CharBuffer.wrap(chars, offset, length));
    }

    @Override
    public void write(int c) throws java.io.IOException {
        appendable.append((char) c);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
