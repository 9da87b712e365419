// androidx.core.widget.ListViewCompat (scrollListBy)
package unnamed;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public class ListViewScrolling {
  public static void scrollListBy(ListView listView, int y) {
    // Scrolls the list vertically by y pixels, through ListViewCompat, which picks the right call
    // for the platform version.
    ListViewCompat.scrollListBy(listView, y);
  }
}
