/*
 * Reflective task that, only when a timestamp holder was given, calls the reflected method
 * statically with the captured timestamp and stores the returned long as the signals timestamp.
 * Without a holder, execute does nothing.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCallbackTask extends ReflectiveTask
{
    public final TimestampHolder holder;
    public long timestamp;

    public ReflectiveCallbackTask(TaskContext taskContext, String s, String s2, AdSignals.Builder signalsBuilder, int i, int i2, TimestampHolder holder)
    {
        super(taskContext, s, s2, signalsBuilder, i, 53);
        this.holder = holder;

        if(holder != null)
        {
            // A holder timestamp of -2 or less with an empty reference is rewritten to -3 in the
            // shared holder itself before being captured.
            if(holder.timestamp <= -2 && holder.reference.get() == null)
            {
                holder.timestamp = -3;
            }

            timestamp = holder.timestamp;
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException
    {
        if(holder != null)
        {
            ProtoMessage.Builder builder = this.builder;
            long value = (Long) method.invoke(null, timestamp);
            builder.ensureMutable();
            AdSignals.setTimestamp((AdSignals) builder.instance, value);
        }
    }
}
