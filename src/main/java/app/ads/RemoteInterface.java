/*
 * Extends IInterface without adding any methods, so implementers only need asBinder.
 */
package app.ads;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
