package unnamed;

import com.google.android.material.tabs.TabLayout;

/** Logs which page of the updates tab the user picks (the pager itself follows the tabs). */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ErrorLogger.log("Updates tab " + tab.getPosition() + " selected");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
