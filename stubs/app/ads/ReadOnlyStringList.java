// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an unmodifiable list of strings over a backing list.
package app.ads;

import java.util.List;

public class ReadOnlyStringList {
    public final List<String> list;

    public ReadOnlyStringList(List<String> list) {
        this.list = list;
    }

    public static List<String> backingList(ReadOnlyStringList source) {
        return source.list;
    }
}
