/*
 * A PagerAdapter that reuses page views through holders. destroyItem detaches a page's holder and
 * queues it. instantiateItem takes a queued holder before asking the subclass to create one, then
 * binds it to the new position. activeViews maps each attached position to its holder. Subclasses
 * supply createViewHolder and bindView, and may override onHolderRecycled.
 */
package app.pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {
    public final Queue<VH> recycleQueue = new LinkedList<>();
    public final SparseArray<VH> activeViews = new SparseArray<>();

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract void bindView(VH holder, int i);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) ((ViewHolder) object);
        this.activeViews.remove(position);
        container.removeView(holder.itemView);
        this.recycleQueue.offer(holder);
        onHolderRecycled(holder);
    }

    public abstract VH createViewHolder(ViewGroup container);

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged destroys and re-creates
        // all pages, which rebinds them.
        return -2;
    }

    public void onHolderRecycled(VH viewHolder) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH viewHolder = this.recycleQueue.poll();
        if (viewHolder == null) {
            viewHolder = createViewHolder(container);
        }
        this.activeViews.put(position, viewHolder);
        container.addView(viewHolder.itemView, null);
        // Binding happens after the view is attached, so a reused holder's old contents are
        // overwritten for the new position.
        bindView(viewHolder, position);
        return viewHolder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the holder itself, so a view matches it only if it is that holder's
        // itemView.
        return ((ViewHolder)object).itemView == view;
    }
}
