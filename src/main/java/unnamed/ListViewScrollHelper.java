/*
 * Adapts a ListView for AutoScrollSupport: only vertical scrolling is offered, done by scrolling
 * the list by deltaY, and canTargetScrollVertically holds the edge checks.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper extends AutoScrollSupport {
    public final ListView listView;

    @Override
    public boolean canTargetScrollHorizontally(int i) {
        return false;
    }

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollTargetBy(int deltaX, int deltaY) {
        ListViewScrolling.scrollListBy(this.listView, deltaY);
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        int counter = this.listView.getCount();
        // An empty list cannot scroll, and this check also avoids calling getChildAt when there
        // are no children.
        if (counter == 0) {
            return false;
        }
        int childCount = this.listView.getChildCount();
        int firstPosition = this.listView.getFirstVisiblePosition();
        int lastPosition = firstPosition + childCount;
        if (direction > 0) {
            // Example: 20 items, first visible 15 and 5 children give lastPosition 20, so
            // scrolling down is refused once the last child's bottom fits inside the list height.
            return (lastPosition >= counter && this.listView.getChildAt(childCount - 1).getBottom() <= this.listView.getHeight()) ? false : true;
        } else if (direction >= 0) {
            return false;
        } else {
            // Scrolling up is refused when item 0 is visible and its top is not above the list's
            // top edge.
            return (firstPosition <= 0 && this.listView.getChildAt(0).getTop() >= 0) ? false : true;
        }
    }
}
