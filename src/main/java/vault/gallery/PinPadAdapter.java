/*
 * Provides the twelve keys of a pin pad as a RecyclerView adapter: nine digit keys, a hidden
 * blank, the 0 key and a backspace key. Digit holders send taps to PinDigitListener. The backspace
 * holder sends them to the backspace, clear and touch listeners, which reach the PinLockView
 * through the digitListener and actionListener fields. The PinTheme applies colors, sizes and
 * backgrounds at bind time. pinLength decides whether the backspace icon shows, so it must be
 * updated before the backspace item is rebound.
 */
package vault.gallery;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellenor.livevideocallandchat.R;

import pinlock.PinTheme;

public class PinPadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Array of digits to add on the view
     */
    public int digits[] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0};

    /**
     * Have a pin theme
     */
    public PinTheme theme;

    /**
     * These are the references the key listeners cast to DigitHandler and ActionHandler. While
     * they are null, digit and backspace taps are ignored.
     */
    public DigitListener digitListener;
    public ActionListener actionListener;
    /**
     * Current pin length to know when is displayed backspace or not
     */
    public int pinLength;

    /**
     * Returns a copy one entry longer with -1 inserted before the tenth entry. For {1,...,9,0} it
     * gives {1,...,9,-1,0}, which puts the 0 key at position 10.
     */
    public final int[] addBlankKey(int[] array) {

        final int[] ex = new int[array.length + 1];

        for (int i = 0; i < array.length; i++) {
            // -1 blank before the last digit
            if(i < 9){
                ex[i] = array[i];
            } else {
                // The input must have exactly ten entries. At i = 9 both slot 9 and slot 10 are
                // filled, and any further entry would index past the end of ex.
                ex[i] = -1;
                ex[i + 1] = array[i];
            }
        }
        return ex;
    }

    public PinPadAdapter(Context context) {
        // After construction, digits holds eleven entries with the blank at index 9.
        digits = addBlankKey(digits);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates a digit key and any other type inflates a backspace key, matching
        // getItemViewType.
        switch(viewType){
            case 0:
                return new DigitHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_digit, parent, false));
            default:
                return new BackspaceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_backspace, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DigitHolder digitHolder;

        switch(holder.getItemViewType()){
            case 0:

                digitHolder = (DigitHolder) holder;
                // hide the blank key
                if(position == 9){
                    digitHolder.digitText.setVisibility(View.GONE);
                } else {
                    digitHolder.digitText.setText("" + digits[position]);
                    digitHolder.digitText.setVisibility(View.VISIBLE);
                    // The tag carries the digit to PinDigitListener.
                    digitHolder.digitText.setTag(digits[position]);
                }

                if (theme != null){

                    // apply theme color
                    digitHolder.digitText.setTextColor(theme.getColor());

                    // apply theme background
                    if(theme.background != null){
                        // setBackground exists only from API 16 on; older versions use
                        // setBackgroundDrawable.
                        if(Build.VERSION.SDK_INT >= 16){
                            digitHolder.digitText.setBackground(theme.background);
                        } else {
                            digitHolder.digitText.setBackgroundDrawable(theme.background);
                        }
                    }

                    // apply theme size
                    digitHolder.digitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.textSize);

                    // Each key becomes a square whose side is the theme's key size in pixels.
                    digitHolder.digitText.setLayoutParams(new LinearLayout.LayoutParams(theme.getKeySize(), theme.getKeySize()));

                }

                break;
            case 1:

                BackspaceHolder backspaceHolder = (BackspaceHolder) holder;

                // The icon shows only when the theme has one and at least one digit is entered.
                // Otherwise the key stays in place but shows nothing.
                if(theme.hasIcon() && pinLength > 0){

                    backspaceHolder.icon.setVisibility(View.VISIBLE);

                    if(theme.getIcon() != null){
                        backspaceHolder.icon.setImageDrawable(theme.getIcon());
                    }

                    // SRC_ATOP tints the icon's opaque pixels with the theme color.
                    backspaceHolder.icon.setColorFilter(theme.getColor(), PorterDuff.Mode.SRC_ATOP);

                    // theme size
                    backspaceHolder.icon.setLayoutParams(new LinearLayout.LayoutParams(theme.getIconSize(), theme.getIconSize()));

                } else {
                    backspaceHolder.icon.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Twelve cells: positions 0 to 10 index digits, and 11 is backspace.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 10 falls to default and is treated as a digit key for 0; only position 11 is a
        // backspace key.
        switch(position){
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return 0;
            case 11:
                return 1;

        }
    }

    /**
     * Holder for digits from 0 to 9
     */
    public class DigitHolder extends RecyclerView.ViewHolder {

        public TextView digitText;

        public DigitHolder(View v) {
            super(v);

            digitText = (TextView) v.findViewById(R.id.button);

            digitText.setOnClickListener(new PinDigitListener(this, PinPadAdapter.this));

        }

    }

    /**
     * Holder for backspace
     */
    public class BackspaceHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;

        public ImageView icon;

        public BackspaceHolder(View v) {
            super(v);

            container = (LinearLayout) v.findViewById(R.id.button);

            icon = (ImageView) v.findViewById(R.id.icon_backspace);

            // Listeners are attached only when the holder is created. Their presence depends on
            // showDeleteButton, not on later binds.
            if(theme.showDeleteButton){
                container.setOnClickListener(new PinBackspaceListener(this, PinPadAdapter.this));
                container.setOnLongClickListener(new PinClearListener(this, PinPadAdapter.this));
                container.setOnTouchListener(new PinTouchListener(this, PinPadAdapter.this));
            }
        }

    }

    /**
     * These are empty marker interfaces; the listeners rely on the concrete DigitHandler and
     * ActionHandler types instead.
     */
    public interface DigitListener {

    }

    public interface ActionListener {

    }

}
