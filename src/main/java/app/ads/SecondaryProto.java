/*
 * Message type with an int status field and a PayloadProto field, using the same dispatch scheme
 * as PrimaryProto. The static initializer registers DEFAULT_INSTANCE in defaultInstances. dispatch
 * can return new instances, builders, message info, that default or a shared parser. Static
 * helpers clear the status or set the payload directly on a given instance.
 */
package app.ads;

public final class SecondaryProto extends ProtoMessage<SecondaryProto, SecondaryProto.Builder>
        implements ProtoMessageLike {
    public static final SecondaryProto DEFAULT_INSTANCE;
    public static volatile ProtoParser<SecondaryProto> cachedParser;

    static {
        DEFAULT_INSTANCE = new SecondaryProto();
        defaultInstances.put(SecondaryProto.class, DEFAULT_INSTANCE);
    }

    public int status_;
    public PayloadProto payload_;

    public static void clearStatus(SecondaryProto sp) {
        sp.status_ = 0;
    }

    @Override
    public final Object dispatch(int dispatchType, Object arg1, Object arg2) {
        // The case is chosen by SecondaryProtoSwitch.cases at dispatchType - 1, not by
        // dispatchType itself, so dispatchType must be at least 1.
        switch (SecondaryProtoSwitch.cases[dispatchType - 1]) {
            case 1: {
                return new SecondaryProto();
            }
            case 2: {
                return new SecondaryProto.Builder();
            }
            case 3: {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // The parser is created at most once. The lock on SecondaryProto.class is taken
                // only while cachedParser is still null, and the field is checked again inside the
                // lock.
                ProtoParser<SecondaryProto> parser = cachedParser;
                if (parser == null) {
                    synchronized (SecondaryProto.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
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

    public final int getStatus() {
        return this.status_;
    }

    public final PayloadProto getPayload() {
        return this.payload_ == null ? PayloadProto.DEFAULT_INSTANCE : this.payload_;
    }

    public static void setPayload(SecondaryProto sp, PayloadProto payload) {
        // Null is rejected here, so payload_ is null only while it is unset, and getPayload then
        // falls back to PayloadProto.DEFAULT_INSTANCE.
        if (payload == null) {
            throw new NullPointerException();
        }
        sp.payload_ = payload;
    }

    public static final class Builder extends BaseBuilder<SecondaryProto, Builder>
            implements ProtoMessageLike {
        public Builder() {
            super(SecondaryProto.DEFAULT_INSTANCE);
        }

    }
}
