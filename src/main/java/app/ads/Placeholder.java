/*
 * Non-final class with no members, so subclasses inherit nothing from it beyond Object.
 */
package app.ads;

public class Placeholder {
}
