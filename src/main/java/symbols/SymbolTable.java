package symbols;

/** Code table read by AppUtils.buildEncodedString (uncalled); its values are not known, so they stay unset. */
public final class SymbolTable {
    public static int startCode;
    public static int endCode;

    private SymbolTable() {
    }
}
