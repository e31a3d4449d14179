// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the bundled Tink primitive set, with its primary entry.
package app.ads;

public class PrimitiveGroup<P> {
    public Entry<P> primary;

    public static class Entry<P> {
        public final P primitive;
        public final byte[] identifier;
        public final PrefixType prefixType;

        public Entry(P primitive, byte[] identifier, PrefixType prefixType) {
            this.primitive = primitive;
            this.identifier = identifier;
            this.prefixType = prefixType;
        }

        public byte[] getIdentifier() {
            return identifier.clone();
        }
    }
}
