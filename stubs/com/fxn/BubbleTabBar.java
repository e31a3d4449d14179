// Stand-in for the BubbleTabBar library's view (io.ak1:bubbletabbar, not served by the registry):
// a row of tabs built from the menu resource given by app:bubbletab_menuResource, one tab per item
// (the tab view's id is the item's id). A tap selects the tab and tells the listeners; a pager
// set with setupBubbleTabBar keeps the selection in step with its page.
package com.fxn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;
import java.util.List;

public class BubbleTabBar extends LinearLayout {
    private final List<ClickHandler> listeners = new ArrayList<>();

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar);
        int menuRes = a.getResourceId(R.styleable.BubbleTabBar_bubbletab_menuResource, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addTab(menu.getItem(i).getItemId(), menu.getItem(i).getTitle());
            }
            select(0);
        }
    }

    private void addTab(final int id, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(16, 24, 16, 24);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(indexOfChild(v));
                for (ClickHandler l : new ArrayList<>(listeners)) {
                    l.onTabSelected(id);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == index);
            tab.setBackgroundColor(i == index ? Color.rgb(0x3F, 0x51, 0xB5) : Color.TRANSPARENT);
            ((TextView) tab).setTextColor(i == index ? Color.WHITE : Color.DKGRAY);
        }
    }

    public void addBubbleListener(ClickHandler listener) {
        listeners.add(listener);
    }

    public void setupBubbleTabBar(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }
}
