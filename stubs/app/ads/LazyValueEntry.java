// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a map entry whose value is a LazyValue.
package app.ads;

import java.util.Map;

public class LazyValueEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyValueEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        return entry.setValue(value);
    }
}
