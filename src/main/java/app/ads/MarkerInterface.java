/*
 * Interface with no methods or constants; it only names a type.
 */
package app.ads;

public interface MarkerInterface
{
}
