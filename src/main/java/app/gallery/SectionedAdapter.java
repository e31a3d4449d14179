package app.gallery;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wraps a grid adapter and puts a full-row header before each section (a day), padding the rows
 * around it with empty cells so each section starts on a new row.
 */
public class SectionedAdapter extends BaseAdapter {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FILLER = 1;

    public static class SectionHeader {
        public final int firstPosition;
        public final CharSequence title;

        public SectionHeader(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public final Context context;
    public final BaseAdapter baseAdapter;
    public final int headerLayout;
    public final int textId;
    public final int secondId;
    public GridView gridView;
    public SectionHeader[] headers = new SectionHeader[0];
    /** Per grid cell: >= 0 an item position, -1 - i the header of section i, MIN_VALUE a filler. */
    public ArrayList<Integer> cells = new ArrayList<>();

    public SectionedAdapter(Context context, BaseAdapter baseAdapter, int headerLayout, int textId, int secondId) {
        this.context = context;
        this.baseAdapter = baseAdapter;
        this.headerLayout = headerLayout;
        this.textId = textId;
        this.secondId = secondId;
        baseAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }
        });
    }

    public void attachTo(GridView gridView) {
        this.gridView = gridView;
    }

    public int columns() {
        // Before its first layout a GridView reports no column count; the timeline's grid has 4.
        int n = gridView == null ? 4 : gridView.getNumColumns();
        return n > 0 ? n : 4;
    }

    /** Recomputes the cells from headers and the wrapped adapter's count, then redraws. */
    public void rebuild() {
        ArrayList<Integer> list = new ArrayList<>();
        int columns = columns();
        int count = baseAdapter.getCount();
        int section = 0;
        for (int item = 0; item < count; item++) {
            while (section < headers.length && headers[section].firstPosition == item) {
                while (list.size() % columns != 0) list.add(Integer.MIN_VALUE);
                list.add(-1 - section);
                while (list.size() % columns != 0) list.add(Integer.MIN_VALUE);
                section++;
            }
            list.add(item);
        }
        cells = list;
        notifyDataSetChanged();
    }

    /** The grid cell of an item position, or -1. */
    public int getSectionedPosition(int itemPosition) {
        return cells.indexOf(itemPosition);
    }

    /** The item position shown in a grid cell, or -1 for a header or filler. */
    public int getItemPosition(int cell) {
        int value = cells.get(cell);
        return value >= 0 ? value : -1;
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        int item = getItemPosition(position);
        return item >= 0 ? baseAdapter.getItem(item) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return baseAdapter.getViewTypeCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int value = cells.get(position);
        if (value >= 0) return baseAdapter.getItemViewType(value) + 2;
        return value == Integer.MIN_VALUE ? TYPE_FILLER : TYPE_HEADER;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return cells.get(position) >= 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int value = cells.get(position);
        if (value >= 0) {
            return baseAdapter.getView(value, convertView, parent);
        }
        if (value == Integer.MIN_VALUE) {
            View filler = convertView != null ? convertView : new View(context);
            filler.setVisibility(View.INVISIBLE);
            return filler;
        }
        FullRowLayout row = (FullRowLayout) convertView;
        if (row == null) {
            row = new FullRowLayout(context);
            row.addView(LayoutInflater.from(context).inflate(headerLayout, row, false));
        }
        ((TextView) row.findViewById(textId)).setText(headers[-1 - value].title);
        return row;
    }

    /** A header cell measured as wide as the whole grid row. */
    public class FullRowLayout extends FrameLayout {
        public FullRowLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = gridView == null ? 0 : gridView.getWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
