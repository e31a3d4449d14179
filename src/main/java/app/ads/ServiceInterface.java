/*
 * Empty interface that extends IInterface and adds no methods.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceInterface extends IInterface
{
}
