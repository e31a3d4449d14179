// Stand-in for the tab-click listener of the BubbleTabBar library (io.ak1:bubbletabbar, not served
// by the registry): told the menu item id of the tapped tab.
package com.fxn;

public interface ClickHandler {
    void onTabSelected(int menuItemId);
}
