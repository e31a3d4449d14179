// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): base of the bundled protobuf-lite messages.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.BaseBuilder<M, B>> {
    public static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** Answers the message's generated operations: 1 new message, 2 new builder, 3 message info, 4 default instance, 5 parser, 6/7 initialization state. */
    public abstract Object dispatch(int dispatchType, Object arg1, Object arg2);

    public static Object newMessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    /** A builder over a message instance. */
    public static class Builder {
        public Object instance;

        /** The stand-in's instance is never shared, so there is nothing to copy. */
        public void ensureMutable() {
        }
    }

    public static class BaseBuilder<M extends ProtoMessage<M, B>, B extends BaseBuilder<M, B>> extends Builder {
        public BaseBuilder(M defaultInstance) {
            this.instance = defaultInstance.dispatch(1, null, null);
        }
    }

    /** The parser of a message type. */
    public static class DefaultParser<T extends ProtoMessage<T, ?>> implements ProtoParser<T> {
        public DefaultParser(T defaultInstance) {
        }
    }
}
