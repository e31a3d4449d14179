/*
 * Wraps a group of MAC primitives so that tags are computed only by the group's primary entry and
 * are prefixed with that entry's identifier. Entries whose prefix type is LEGACY get a single zero
 * byte appended to the input before the MAC runs. The static block only obtains a logger.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class CipherWrapper implements PrimitiveWrapper
{
    static final class CipherImpl implements MacPrimitive
    {
        public final byte[] legacySuffix = {0};
        public final PrimitiveGroup<MacPrimitive> primitives;

        @Override
        public final byte[] computeTag(byte[] plaintext) throws GeneralSecurityException
        {
            // Example: plaintext {1, 2} under LEGACY is MACed as {1, 2, 0}, and the result is the
            // primary identifier followed by that tag; other prefix types MAC the plaintext
            // unchanged.
            if(primitives.primary.prefixType.equals(PrefixType.LEGACY))
            {
                return Util.Preconditions.concatenate(
                        new byte[][]{primitives.primary.getIdentifier(),
                                ((MacPrimitive) primitives.primary.primitive).computeTag(
                                        Util.Preconditions.concatenate(new byte[][]{plaintext, legacySuffix}))});
            }
            return Util.Preconditions.concatenate(
                    new byte[][]{primitives.primary.getIdentifier(), ((MacPrimitive) primitives.primary.primitive).computeTag(plaintext)});
        }

        public CipherImpl(PrimitiveGroup primitive)
        {
            this.primitives = primitive;
        }
    }

    static
    {
        Logger.getLogger(CipherWrapper.class.getName());
    }

    @Override
    public final Class<MacPrimitive> getPrimitiveClass()
    {
        return MacPrimitive.class;
    }

    @Override
    public final Object wrap(PrimitiveGroup group) throws GeneralSecurityException
    {
        return new CipherImpl(group);
    }
}
