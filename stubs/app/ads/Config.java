// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's flag values; every flag is off.
package app.ads;

import java.util.EnumMap;
import java.util.Map;

public class Config {
    public static Config instance = new Config();

    public final Map<Flags, Boolean> flags = new EnumMap<>(Flags.class);

    public Config() {
        for (Flags flag : Flags.values()) {
            flags.put(flag, Boolean.FALSE);
        }
    }
}
