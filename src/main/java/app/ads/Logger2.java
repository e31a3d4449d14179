/*
 * Picks a Dalvik or JVM logger from the java.vm.name system property, matched case-insensitively,
 * and names it with the class's simple name.
 */
package app.ads;

public abstract class Logger2
{
    public abstract void log(String string);

    public static Logger2 create(Class clazz)
    {
        if(System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik"))
        {
            return new DalvikLogger(clazz.getSimpleName());
        }
        else
        {
            return new JvmLogger(clazz.getSimpleName());
        }
    }
}
