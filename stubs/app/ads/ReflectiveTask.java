// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a signal task that calls an SDK method found by reflection.
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public final TaskContext taskContext;
    public final String className;
    public final String methodName;
    public final ProtoMessage.Builder builder;
    public final int index;
    public final int signalId;
    public Method method;

    public ReflectiveTask(TaskContext taskContext, String className, String methodName, AdSignals.Builder builder, int index, int signalId) {
        this.taskContext = taskContext;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
        this.signalId = signalId;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
