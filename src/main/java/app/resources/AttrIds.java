/*
 * Holds attribute resource ids as public static int constants that other code reads by name; the
 * class has only static fields and no methods, so it carries no state beyond these values.
 */
package app.resources;

/**
 * Attribute resource ids.
 */
public final class AttrIds {

    public static final int alpha = 2130968630;

    public static final int fastScrollEnabled = 2130968968;

    public static final int fastScrollHorizontalThumbDrawable = 2130968969;

    public static final int fastScrollHorizontalTrackDrawable = 2130968970;

    public static final int fastScrollVerticalThumbDrawable = 2130968971;

    public static final int fastScrollVerticalTrackDrawable = 2130968972;

    public static final int font = 2130969001;

    public static final int fontProviderAuthority = 2130969004;

    public static final int fontProviderCerts = 2130969005;

    public static final int fontProviderFetchStrategy = 2130969006;

    public static final int fontProviderFetchTimeout = 2130969007;

    public static final int fontProviderPackage = 2130969008;

    public static final int fontProviderQuery = 2130969009;

    public static final int fontStyle = 2130969010;

    public static final int fontVariationSettings = 2130969011;

    public static final int fontWeight = 2130969012;

    public static final int layoutManager = 2130969147;

    /**
     * Blank final, unlike the inline constants: it is not a compile-time constant, so readers in
     * other classes fetch it at run time, after the static block below has set it.
     */
    public static final int recyclerViewStyle;

    public static final int reverseLayout = 2130969464;

    public static final int spanCount = 2130969526;

    public static final int stackFromEnd = 2130969532;

    public static final int ttcIndex = 2130969691;

    static {
        // The only assignment to recyclerViewStyle; a blank static final must be set exactly once
        // in static initialization, or the class does not compile.
        recyclerViewStyle = 2130969459;
    }
}
