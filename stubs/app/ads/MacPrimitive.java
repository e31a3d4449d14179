// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the bundled Tink MAC primitive.
package app.ads;

import java.security.GeneralSecurityException;

public interface MacPrimitive {
    byte[] computeTag(byte[] data) throws GeneralSecurityException;
}
