/*
 * init builds the keypad, giving a PinTheme and the digit and action handlers to the adapter
 * before setAdapter. The typed pin, the required length, the optional dots and the listener live
 * in private fields, and the static accessors hand them to other classes. The length setters keep
 * the dots in step whether setPinLength or attachIndicatorDots runs first. resetPinLockView clears
 * the text, the adapter's length and the dots together, while clearPin clears only the text.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pinlock.ActionHandler;
import pinlock.DigitHandler;
import pinlock.PinTheme;
import vault.gallery.PinListener;
import vault.gallery.PinPadAdapter;

/**
 * The PIN pad: a 3-column grid of twelve keys (PinPadAdapter) holding the PIN typed so far. It
 * reports to a PinListener and mirrors the length on attached IndicatorDots.
 */
public class PinLockView extends RecyclerView {
    /**
     * Digits typed so far; other classes read and write it through getPin, setPin and clearPin.
     */
    private String pin = "";
    /**
     * 4 digits until setPinLength is called.
     */
    private int pinLength = 4;
    private IndicatorDots indicatorDots;
    private PinListener pinListener;
    private PinPadAdapter pinAdapter;
    private PinTheme theme;

    public PinLockView(Context context) {
        super(context);
        init(context);
    }

    public PinLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        theme = new PinTheme(context);
        // Three columns lay the twelve keys out in four rows.
        setLayoutManager(new GridLayoutManager(context, 3));
        pinAdapter = new PinPadAdapter(context);
        // the holders read the theme when they are created
        pinAdapter.theme = theme;
        pinAdapter.digitListener = new DigitHandler(this);
        pinAdapter.actionListener = new ActionHandler(this);
        setAdapter(pinAdapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        // Without attached dots only the length is stored; attachIndicatorDots later sizes the
        // dots from it.
        if (isIndicatorDotsAttached()) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLockListener(PinListener listener) {
        this.pinListener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.indicatorDots = dots;
        // Sizes the dots from the current length at once, so attaching before or after
        // setPinLength gives the same row.
        dots.setPinLength(pinLength);
    }

    public boolean isIndicatorDotsAttached() {
        return indicatorDots != null;
    }

    public boolean isShowDeleteButton() {
        return theme.showDeleteButton;
    }

    /** Clears the typed PIN, hides the backspace key and empties the dots. */
    public void resetPinLockView() {
        pin = "";
        // The adapter's own count of typed digits is zeroed too, and only its last item, the
        // backspace key, is redrawn to show that.
        pinAdapter.pinLength = 0;
        pinAdapter.notifyItemChanged(pinAdapter.getItemCount() - 1);
        if (isIndicatorDotsAttached()) {
            indicatorDots.updateDots(0);
        }
    }

    /**
     * These static accessors give other classes access to the private state; getRequiredLength
     * returns the same value as getPinLength.
     */
    public static String getPin(PinLockView view) {
        return view.pin;
    }

    public static void setPin(PinLockView view, String pin) {
        view.pin = pin;
    }

    public static IndicatorDots getIndicatorDots(PinLockView view) {
        return view.indicatorDots;
    }

    public static PinPadAdapter getPinAdapter(PinLockView view) {
        return view.pinAdapter;
    }

    public static PinListener getPinListener(PinLockView view) {
        return view.pinListener;
    }

    public static int getRequiredLength(PinLockView view) {
        return view.pinLength;
    }

    /** Empties the PIN text only. */
    public static void clearPin(PinLockView view) {
        // Unlike resetPinLockView, this leaves the adapter and the dots as they were.
        view.pin = "";
    }
}
