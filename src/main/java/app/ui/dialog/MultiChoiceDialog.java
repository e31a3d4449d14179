/*
 * Two-step album dialog. The user first types a name; Next then swaps the name layout for a
 * horizontal list of cover images and shows Confirm. Confirm reports the name and the adapter's
 * selectedPosition to the AlbumPickListener, then dismisses. Cancel dismisses at either step. An
 * EmptyInputWatcher disables confirmButton while the name is empty. The cover adapter loads each
 * entry of coverNames with Glide and marks the selected one with a check.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import com.sellenor.livevideocallandchat.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import util.TextFormatter;

import java.util.ArrayList;

public class MultiChoiceDialog extends DialogFragment implements View.OnClickListener
{


    public TextView subtitleView,titleView;

    public RelativeLayout coverLayout,nameLayout;

    public Button nextButton,confirmButton;

    public android.app.Dialog dialog;
    public RecyclerView coverRecycler;
    public AlbumPickListener listener;
    /**
     * Starts empty, so the no-argument constructor yields no covers. The other constructor
     * replaces it with the caller's own list object.
     */
    public ArrayList<String> coverNames= new ArrayList<>();

    public EditText nameInput;

    public CoverIconAdapter coverAdapter;

    /**
     * Leaves listener null. Confirm then throws inside its try, the exception is only printed, and
     * the dialog still dismisses.
     */
    public MultiChoiceDialog()
    {
    }

    public MultiChoiceDialog(AlbumPickListener albumPickListener,ArrayList<String>arrayList)
    {
        this.listener=albumPickListener;
        this.coverNames=arrayList;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle bundle)
    {

        getActivity();
        dialog=new android.app.Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_album);

        nameInput=dialog.findViewById(R.id.name_input);
        titleView=dialog.findViewById(R.id.album_title);
        subtitleView=dialog.findViewById(R.id.subtitle);
        confirmButton=dialog.findViewById(R.id.confirm_button);
        nextButton=dialog.findViewById(R.id.next_button);
        Button cancel=dialog.findViewById(R.id.cancel_button);
        coverLayout=dialog.findViewById(R.id.album_cover_choice);
        nameLayout=dialog.findViewById(R.id.name_layout);
        coverRecycler=dialog.findViewById(R.id.cover_option_recycler);

        // An exception while adding the watcher is printed, so the dialog is still built.
        try{nameInput.addTextChangedListener(new EmptyInputWatcher(this));
        }catch (Exception ex){ex.printStackTrace();}

        confirmButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        cancel.setOnClickListener(this);
        // Created here, but attached to coverRecycler only when Next is pressed.
        coverAdapter=new CoverIconAdapter();

        return dialog;
    }


    @Override
    public void onClick(View view)
    {

        if(view.getId()==R.id.confirm_button)
        {
            // selectedPosition starts at 0, so confirming without tapping a cover reports the
            // first one.
            try{  listener.onCoverChosen(view,dialog,nameInput.getText().toString(),coverAdapter.selectedPosition);
            }catch (Exception ex){ex.printStackTrace();}
            dialog.dismiss();
        }
        if(view.getId()==R.id.next_button)
        {
            // Next performs no check on the name, so an empty name can become the title.
            titleView.setText(nameInput.getText());
            subtitleView.setText("Choose Cover icon");

            coverLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.GONE);

            nextButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            // Next hides itself above, so this list setup normally runs once per dialog.
            LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            coverRecycler.setLayoutManager(layoutManager);
            coverRecycler.setAdapter(coverAdapter);
        }
        if(view.getId()==R.id.cancel_button)
        {
            dialog.dismiss();
        }
    }

    public class CoverIconAdapter extends RecyclerView.Adapter
    {

        /**
         * Adapter position of the chosen cover. At 0, the first row shows its check before any
         * tap.
         */
        public int selectedPosition=0;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos)
        {
            return new CoverIconViewHolder(LayoutInflater.from(MultiChoiceDialog.this.getActivity()).inflate(R.layout.item_cover_option,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int posn)
        {
            CoverIconViewHolder holder=(CoverIconViewHolder) viewHolder;
            // Rows map one to one onto coverNames, and each name is the Glide load source for its
            // row.
            String coverName=coverNames.get(posn);

            // Compares against the holder's own adapter position, so only the selected row shows
            // checkImage.
            holder.checkImage.setVisibility(selectedPosition==holder.getAdapterPosition()?View.VISIBLE:View.GONE);
            try
            {
                // Exceptions while starting the load are swallowed, leaving that row's cover
                // unset.
                Glide.with(MultiChoiceDialog.this.getActivity()).load(coverName).into(holder.coverImage);
            }catch (Exception e){}

        }

        @Override
        public int getItemCount()
        {

            return coverNames.size();
        }

        class CoverIconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView coverImage,checkImage;

            public CoverIconViewHolder(View itemView)
            {
                super(itemView);
                coverImage=itemView.findViewById(R.id.cover_image);
                checkImage=itemView.findViewById(R.id.check_image);

                // The check drawable is loaded once per holder; binding only toggles its
                // visibility.
                Glide.with(MultiChoiceDialog.this.getActivity()).load(Integer.valueOf(R.drawable.check)).into(checkImage);

                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View view)
            {
                // getAdapterPosition can return NO_POSITION (-1) during layout changes; then no
                // row shows a check and confirm would report -1. notifyDataSetChanged rebinds
                // every row, which moves the check to the tapped one.
                selectedPosition=getAdapterPosition();
                CoverIconAdapter.this.notifyDataSetChanged();
            }
        }
    }

    public interface AlbumPickListener
    {
        /**
         * Receives the dialog, the typed album name and the chosen cover's index in coverNames.
         */
        void onCoverChosen(View v, Dialog coverChoice, String albumName, int selectedPosition);

    }
}
