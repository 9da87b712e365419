// androidx.fragment.app.FragmentPagerAdapter
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
  public BaseFragmentPagerAdapter(FragmentManager fm) {
    // Subclasses still supply getCount and getItem. The given manager hosts the page fragments
    // they return.
    super(fm);
  }
}
