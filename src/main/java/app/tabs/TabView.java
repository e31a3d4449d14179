/*
 * A bare View subclass that carries public icon, text and padding fields; its constructor only
 * passes the context to View.
 */
package app.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabView extends View {

    public Drawable icon;

    public CharSequence text;

    public int padding;

    public TabView(Context context) {
        super(context);
    }
}
