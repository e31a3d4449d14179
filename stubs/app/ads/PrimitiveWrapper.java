// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the bundled Tink primitive wrapper.
package app.ads;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
    Class getPrimitiveClass();

    Object wrap(PrimitiveGroup group) throws GeneralSecurityException;
}
