/*
 * Final subclass of WrapperBase that declares no members of its own.
 */
package app.ads;

public final class DefaultWrapper extends WrapperBase {
}
