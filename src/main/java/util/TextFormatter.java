package util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import helpers.CoinStore;

/** Small text, screen and window helpers used across the app. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Opens the given screen. */
    public static void openActivity(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** Paints the window's background in the given colour (0: transparent). */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Inflates a layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Shows the prefix followed by the stored coin count. */
    public static void showCoins(Context context, StringBuilder builder, String prefix, TextView label) {
        label.setText(builder.append(prefix).append(CoinStore.getCoins(context)));
    }

    /** An SQL LIKE pattern matching everything under the path. */
    public static StringBuilder likePattern(String path, String extra) {
        return new StringBuilder(path).append(extra).append('%');
    }

    /** Appends the map's text and the closing text, and returns the whole. */
    public static String describeMap(StringBuilder builder, Object map, String end) {
        return builder.append(map).append(end).toString();
    }

    /** The text followed by the number, built with the given capacity. */
    public static String concat(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
