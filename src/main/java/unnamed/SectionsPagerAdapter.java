/*
 * Keeps the pager's fragments in a list and serves them by position, so the order of addFragment
 * calls is the page order and the list size is the page count. Only the page on screen is resumed;
 * the others stop at STARTED.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The updates tab's pages, in the order they are added. */
public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position that was never added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
