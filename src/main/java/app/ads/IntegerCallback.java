/*
 * ValueCallback specialised to Integer values, adding no methods of its own.
 */
package app.ads;

public interface IntegerCallback extends ValueCallback<Integer> {

}
