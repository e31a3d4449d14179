/*
 * Holds one shared zero-length byte array, which has no elements that callers could change.
 */
package app.ads;

public final class EmptyBytes {
    public static final byte[] EMPTY = new byte[]{};

}
