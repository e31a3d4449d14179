package codes;

/** Code table read by AppUtils.buildEncodedString (uncalled); its values are not known, so they stay unset. */
public final class CodeTable {
    public static int firstCode;
    public static int secondCode;

    private CodeTable() {
    }
}
