/*
 * Message type with an int flags field and a ConfigProto field. Its dispatch method can return a
 * new instance, a builder, message info, the shared default instance or a lazily created parser.
 * The static initializer creates DEFAULT_INSTANCE and registers it in
 * ProtoMessage.defaultInstances under this class before any dispatch can return it.
 */
package app.ads;

public final class PrimaryProto extends ProtoMessage<PrimaryProto, PrimaryProto.Builder>
        implements ProtoMessageLike {
    public static final PrimaryProto DEFAULT_INSTANCE;
    public static volatile ProtoParser<PrimaryProto> cachedParser;

    static {
        DEFAULT_INSTANCE = new PrimaryProto();
        ProtoMessage.defaultInstances.put(PrimaryProto.class, DEFAULT_INSTANCE);
    }

    public int flags_;
    public ConfigProto config_;

    @Override
    public final Object dispatch(int dispatchType, Object arg1, Object arg2) {
        // The case is chosen by PrimaryProtoSwitch.cases at dispatchType - 1, so dispatchType must
        // be at least 1. For example, 0 would read index -1 and throw
        // ArrayIndexOutOfBoundsException.
        switch (PrimaryProtoSwitch.cases[dispatchType - 1]) {
            case 1: {
                return new PrimaryProto();
            }
            case 2: {
                return new PrimaryProto.Builder();
            }
            case 3: {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // checked again under the class lock, so only one parser is stored even when
                // threads race.
                ProtoParser<PrimaryProto> parser = cachedParser;
                if (parser == null) {
                    synchronized (PrimaryProto.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return Byte.valueOf((byte) 1);
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ConfigProto getConfig() {
        // An unset config_ yields ConfigProto.DEFAULT_INSTANCE instead of null.
        return this.config_ == null ? ConfigProto.DEFAULT_INSTANCE : this.config_;
    }

    public static final class Builder extends ProtoMessage.BaseBuilder<PrimaryProto, PrimaryProto.Builder>
            implements ProtoMessageLike {
        public Builder() {
            super(PrimaryProto.DEFAULT_INSTANCE);
        }
    }
}
