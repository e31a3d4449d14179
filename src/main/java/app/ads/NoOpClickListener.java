/*
 * One shared INSTANCE is enough, because the listener has no state and onClick ignores both the
 * dialog and the button.
 */
package app.ads;

import android.content.DialogInterface;

/**
 * A {@link DialogInterface.OnClickListener} which does nothing.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener
{
    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
    }
}
