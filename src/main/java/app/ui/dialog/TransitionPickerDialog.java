/*
 * Dialog fragment listing a fixed set of transition names in a ListView. Its inner adapter ignores
 * ArrayAdapter's own item storage and serves transitionNames by position. Each row gets a
 * TransitionClickListener holding the adapter and the row's name; on click that listener shows the
 * name in a toast and reaches this fragment's listener and dialog through getPicker.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import com.sellenor.livevideocallandchat.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import util.TextFormatter;

public class TransitionPickerDialog extends DialogFragment
{

    /**
     * Row order follows this array. getCount and getView both read it directly, so the count and
     * the content stay in step.
     */
    public String transitionNames[]={"Default","Accordion","Background2Foreground","CubeIn","DepthPage","Fade","FlipHorizontal","FlipPage",
            "Foreground2Background","RotateDown","RotateUp","Stack","Tablet","ZoomIn","ZoomOutSlide","ZoomOut","Random"};

    public TransitionListener listener;

    public Dialog dialog;

    /**
     * Leaves listener null, so row clicks only show the toast.
     */
    public TransitionPickerDialog()
    {
    }

    public TransitionPickerDialog(TransitionListener listener)
    {
        this.listener=listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        dialog=new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.transition_option_dialog);

        ListView listView=dialog.findViewById(R.id.transition_options);
        listView.setAdapter(new TransitionAdapter(getActivity()));

        return dialog;

    }
     public class TransitionAdapter extends ArrayAdapter<String>{


        public TransitionAdapter(Context context)
        {
            // Resource 0 and no items. getCount and getView are overridden, but getItem would
            // still read the empty inner list.
            super(context,0);
        }

        TransitionPickerDialog getPicker()
        {
            return TransitionPickerDialog.this;
        }

        @Override
        public int getCount()
        {
            // Logs at error level on every call, which happens many times per layout pass.
            Log.e("====", TextFormatter.newBuilder("getCount: ").append(transitionNames.length).toString());
            return transitionNames.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final String transitionName=transitionNames[position];

            // Recycled rows are reused as they are. The text and the click listener are replaced
            // on every bind, so a reused row never keeps an earlier name.
            if(convertView==null)
            {
                convertView= LayoutInflater.from(this.getContext()).inflate(R.layout.transition_option,parent,false);
            }

            ((TextView)convertView.findViewById(R.id.option_title)).setText(transitionName);
            convertView.setOnClickListener(new TransitionClickListener(this,transitionName));

            return convertView;
        }
    }

    public interface TransitionListener
    {
    }
}
