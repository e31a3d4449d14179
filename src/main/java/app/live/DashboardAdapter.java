/*
 * Turns a list of RoomItem objects into RecyclerView rows inflated from live_item_room. setItems
 * copies a new list into the adapter's own list and refreshes all rows. onBindViewHolder then
 * writes the item's name and url into two text views, passes visitCount to Glide for the image
 * view, and puts a freshly drawn random number in the count view. Each bound row gets an
 * OpenRoomListener, so tapping it starts RoomActivity from the stored activity.
 */
package app.live;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DashboardAdapter
        extends RecyclerView.Adapter {
    public Activity activity;
    public List<RoomItem> items;

    public DashboardAdapter(Activity paramActivity) {

        // The adapter owns its list and starts it empty, so getItemCount returns 0 until setItems
        // runs.
        ArrayList items = new ArrayList();
        this.items = items;
        this.activity = paramActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder binder, int paramInt) {

        // The cast holds because onCreateViewHolder only ever creates DashboardViewHolder
        // instances.
        DashboardViewHolder viewHolder = (DashboardViewHolder) binder;

        DashboardViewHolder.getName(viewHolder).setText(this.items.get(paramInt).name);
        DashboardViewHolder.getViewers(viewHolder).setText(this.items.get(paramInt).url);
        Glide.with(this.activity).load(Integer.valueOf(this.items.get(paramInt).visitCount)).into(DashboardViewHolder.getImage(viewHolder));
        // Random four-digit number between 1001 and 9999
        String localObject = String.valueOf(new Random().nextInt(8999) + 1001);
        // The number is drawn again on every bind, so a row scrolled away and back usually shows a
        // different count.
        DashboardViewHolder.getCount(viewHolder).setText(localObject);
        // OpenRoomListener does not use the position, so every row starts the same RoomActivity.
        viewHolder.itemView.setOnClickListener(new OpenRoomListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        View localView = LayoutInflater.from(this.activity).inflate(R.layout.live_item_room, paramViewGroup, false);
        return new DashboardViewHolder(localView);
    }

    /**
     * If paramList is null, addAll throws and the exception is printed, leaving the list empty
     * after clear(); notifyDataSetChanged runs in either case.
     */
    public void setItems(List<RoomItem> paramList) {
        try {
            this.items.clear();
            this.items.addAll(paramList);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public static class DashboardViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public ImageView imageView;

        public TextView nameText;

        public TextView viewersText;

        public DashboardViewHolder(View view) {
            super(view);

            nameText = (TextView) view.findViewById(R.id.d_live_name);
            viewersText = (TextView) view.findViewById(R.id.d_live_viewers);
            imageView = (ImageView) view.findViewById(R.id.d_live_iv);
            countText = (TextView) view.findViewById(R.id.d_live_count);
        }

        public static TextView getName(DashboardViewHolder viewHolder) {
            return viewHolder.nameText;
        }

        public static TextView getViewers(DashboardViewHolder viewHolder) {
            return viewHolder.viewersText;
        }

        public static ImageView getImage(DashboardViewHolder viewHolder) {
            return viewHolder.imageView;
        }

        public static TextView getCount(DashboardViewHolder viewHolder) {
            return viewHolder.countText;
        }
    }

}
