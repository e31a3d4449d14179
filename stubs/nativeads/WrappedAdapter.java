// Stand-in for the native-ad list wrappers of the ad SDKs (not available): no ad rows are added.
package nativeads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the wrapped adapter's rows unchanged and passes its change notices on. */
public class WrappedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    @SuppressWarnings("unchecked")
    public WrappedAdapter(RecyclerView.Adapter<?> wrapped) {
        this.wrapped = (RecyclerView.Adapter<RecyclerView.ViewHolder>) wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
            @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
            @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
            @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
            @Override public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Positions and the count pass straight through to the wrapped adapter, whereas the SDK
        // wrappers count their inserted ad rows and shift each content position past them.
        return wrapped.getItemCount();
    }
}
