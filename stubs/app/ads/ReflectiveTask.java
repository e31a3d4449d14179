// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a signal task that calls an SDK method found by reflection.
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public final ProtoMessage.Builder builder;
    public Method method;

    public ReflectiveTask(TaskContext taskContext, String className, String methodName, AdSignals.Builder builder, int index, int signalId) {
        this.builder = builder;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
