package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fits the messages list into what its parent leaves under the info (error) layout: the list's
 * height becomes the parent's height less the info layout's measured height.
 */
public final class ListHeightAdjuster {
    public ListHeightAdjuster(RecyclerView list, int infoHeight) {
        View parent = (View) list.getParent();
        ViewGroup.LayoutParams params = list.getLayoutParams();
        if (parent == null || params == null || parent.getHeight() <= 0) return;
        params.height = Math.max(0, parent.getHeight() - infoHeight);
        list.setLayoutParams(params);
    }
}
