/*
 * Text watcher on a memory row's name field that decides whether the Done label is active. On each
 * change it compares the typed text, ignoring case, with the row's current moment name: a match or
 * an empty field sets the adapter's editEnabled to false and colours the label as unchanged, while
 * any other text enables it and colours it as edited. beforeTextChanged and afterTextChanged do
 * nothing.
 */
package app.gallery.handlers;

import com.sellenor.livevideocallandchat.R;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.sellenor.livevideocallandchat.Gallery.activity.MemoriesActivity;

public class MemoriesSearchWatcher implements TextWatcher {
    public final MemoriesActivity.MomentAdapter.MomentViewHolder holder;

    public MemoriesSearchWatcher(MemoriesActivity.MomentAdapter.MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            TextView textView;
            // The match ignores case, so typing "Trip" over a stored "trip" still counts as
            // unchanged.
            if (this.holder.adapter.activity.moments.get(this.holder.getAdapterPosition()).name.equalsIgnoreCase(s.toString())) {
                this.holder.adapter.editEnabled = false;
                textView = this.holder.doneTxt;
                Resources resources = this.holder.adapter.activity.getResources();
                textView.setTextColor(resources.getColor(R.color.memory_name_unchanged));
            } else {

                this.holder.adapter.editEnabled = true;
                textView = this.holder.doneTxt;
                Resources resources = this.holder.adapter.activity.getResources();
                textView.setTextColor(resources.getColor(R.color.memory_name_edited));
            }
            // This check runs after the name comparison and overrides it, so clearing the field
            // disables Done even though "" differs from the stored name.
            if (s.toString().equalsIgnoreCase("")) {
                this.holder.adapter.editEnabled = false;
                TextView textView2 = this.holder.doneTxt;
                Resources resources = this.holder.adapter.activity.getResources();
                textView2.setTextColor(resources.getColor(R.color.memory_name_unchanged));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }
}
