package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import app.gallery.EffectPickListener;
import util.TextFormatter;

/**
 * Row click: shows the transition name in a short toast, then passes it with the picker's dialog
 * to the listener cast to EffectPickListener.
 */
public class TransitionClickListener implements View.OnClickListener
{

    public final TransitionPickerDialog.TransitionAdapter adapter;
    public final String transitionName;

    public TransitionClickListener(TransitionPickerDialog.TransitionAdapter transitionAdapter, String transitionName)
    {

        this.adapter = transitionAdapter;
        this.transitionName = transitionName;
    }

    @Override
    public void onClick(View view)
    {

        Toast.makeText(this.adapter.getPicker().getActivity(), TextFormatter.newBuilder("").append(transitionName).toString(), Toast.LENGTH_SHORT).show();
        // The cast throws for any listener that is not an EffectPickListener. A picker recreated
        // by the system has no listener. The picker is not dismissed here.
        TransitionPickerDialog transitionPickerDialog = this.adapter.getPicker();
        if (transitionPickerDialog.listener != null) {
            ((EffectPickListener) transitionPickerDialog.listener).onEffectPicked(view, transitionPickerDialog.dialog, this.transitionName);
        }
    }
}
