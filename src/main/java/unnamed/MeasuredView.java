/*
 * Pairs a view with a visibility flag and a stored offset, and reports the view's measured height.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public class MeasuredView {

    public View view;
    public boolean visible;
    public int offset;

    public MeasuredView(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    public View getView() {
        return view;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * GONE views count as 0; a ScrollView counts its first child's measured height plus vertical
     * padding, e.g. 8 + 8 + 500 = 516, so it needs a measured child.
     */
    public int getHeight() {
        if (this.view.getVisibility() == View.GONE) return 0;

        if (this.view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) this.view;
            return scrollView.getPaddingBottom() + scrollView.getPaddingTop() + scrollView.getChildAt(0).getMeasuredHeight();
        }
        return this.view.getMeasuredHeight();
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Only the height argument is stored; width is ignored.
     */
    public void setOffset(int width, int height) {
        this.offset = height;
    }

    public void applyMargins(int width, int height) {
        ViewUtils.setMargins(view, width, height);
    }
}
