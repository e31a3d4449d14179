package codes;

/** Code table read by AppUtils.buildEncodedString (uncalled); its value is not known, so it stays unset. */
public final class CodeSet {
    public static int code;

    private CodeSet() {
    }
}
