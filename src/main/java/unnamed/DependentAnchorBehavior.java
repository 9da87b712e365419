package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Lays a child out directly below the view chosen by findDependency. It may optionally pull the
 * child up over that view by up to mMaxOffset pixels.
 */
public abstract class DependentAnchorBehavior extends ViewOffsetBehavior<View> {
	public final Rect mChildRect = new Rect();
	public final Rect mOutRect = new Rect();

	public int mMaxOffset;
	public int mVerticalOffset;

	public DependentAnchorBehavior() {
		mVerticalOffset = 0;
	}

	public DependentAnchorBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		List<View> dependencies = parent.getDependencies(child);
		View dependent = findDependency(dependencies);

		if (dependent != null) {
			CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
			Rect rect = mChildRect;
			// The frame starts at the dependency's bottom and is a full parent height tall. With
			// parent height 1000, dependency bottom 200 and no padding or margins, it spans 200 to
			// 1200.
			rect.set(
					parent.getPaddingLeft() + lp.leftMargin,
					dependent.getBottom() + lp.topMargin,
					parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
					parent.getHeight() + dependent.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

			WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
			if (parentInsets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat
					.getFitsSystemWindows(child)) {
				// The parent handles system window insets but the child does not, so inset the
				// left and right edges here
				rect.left += parentInsets.getSystemWindowInsetLeft();
				rect.right -= parentInsets.getSystemWindowInsetRight();
			}

			Rect out = mOutRect;
			// Places the measured child inside the frame. NO_GRAVITY resolves to TOP|START, so the
			// child sits at the frame top.
			GravityCompat.apply(resolveGravity(lp.gravity),
					child.getMeasuredWidth(), child.getMeasuredHeight(),
					rect, out, layoutDirection);

			// The overlap moves both edges up, so the child's height is unchanged.
			final int overlap = getOverlapOffset(dependent);

			child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
			// Measured before the overlap is subtracted, so this is the gap below the dependency
			// and excludes the overlap. A top margin of 16 gives 16.
			mVerticalOffset = out.top - dependent.getBottom();
		} else {
			// Without a dependency, let super handle it
			super.layoutChild(parent, child, layoutDirection);
			// Reset so a stale offset from an earlier dependency is not reported.
			mVerticalOffset = 0;
		}
	}

	/**
	 * Returns the view this behavior anchors below, or null if there is none.
	 *
	 * @param dependencies the child's dependencies in the coordinator layout
	 */
	public abstract View findDependency(List<View> dependencies);

	/**
	 * Whether the child is shifted up by the dependency's height instead of being shortened by it.
	 */
	public boolean isOverlapTop() {
		return false;
	}

	/**
	 * Returns the overlap ratio with the dependency specified; it is scaled by the maximum offset.
	 */
	public abstract float getOverlapRatio(View dependency);

	public final int getOverlapOffset(View dependency) {
		// The ratio is scaled and clamped to 0 through mMaxOffset. With max 120, a ratio of 0.5
		// gives 60, 1.5 gives 120 and -0.2 gives 0. With max 0, getOverlapRatio is never called.
		return (mMaxOffset != 0)
				? MathUtils.clamp((int) (getOverlapRatio(dependency) * mMaxOffset), 0, mMaxOffset)
				: 0;
	}

	public final int getMaxOffset() {
		return mMaxOffset;
	}

	public int getOverlapHeight(View dependency) {
		return dependency.getMeasuredHeight();
	}

	/**
	 * Returns the vertical offset of the child below the anchor dependency in pixels.
	 */
	public final int getVerticalOffset() {
		return mVerticalOffset;
	}

	/**
	 * Set the maximum offset in pixels by which the view may overlap the anchor view.
	 *
	 * @param offset The maximum offset in pixels
	 * @see #getMaxOffset()
	 */
	public final void setMaxOffset(int offset) {
		mMaxOffset = offset;
	}

	public static int resolveGravity(int gravity) {
		return gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : gravity;
	}

	@Override
	public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
			int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
		// Only MATCH_PARENT and WRAP_CONTENT heights are remeasured. Fixed heights return false
		// and get default measuring.
		if (child.getLayoutParams().height == CoordinatorLayout.LayoutParams.MATCH_PARENT
				|| child.getLayoutParams().height == CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
			View dependency = findDependency(parent.getDependencies(child));
			if (dependency != null) {
				int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
				// A spec size of 0 means the parent gave no size, so the parent's current height
				// is used instead.
				if (availableHeight > 0) {
					if (ViewCompat.getFitsSystemWindows(dependency)) {
						final WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
						if (parentInsets != null) {
							// A dependency that fits system windows extends under the insets, so
							// their height is added back.
							availableHeight += parentInsets.getSystemWindowInsetTop() + parentInsets.getSystemWindowInsetBottom();
						}
					}
				} else {
					availableHeight = parent.getHeight();
				}

				// By default the overlap height and the subtracted height are both the
				// dependency's measured height and cancel out. A 200 dependency turns 1000 into
				// 1200 and back into 1000. With isOverlapTop, the child keeps 1200 and is shifted
				// up by 200.
				availableHeight += getOverlapHeight(dependency);

				int height = dependency.getMeasuredHeight();
				if (isOverlapTop()) {
					// Shift the child up over the dependency instead of reducing its height
					child.setTranslationY(-height);
				} else {
					availableHeight -= height;
				}
				// MATCH_PARENT gets exactly this height and WRAP_CONTENT gets at most this height.
				final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
						availableHeight,
						child.getLayoutParams().height == CoordinatorLayout.LayoutParams.MATCH_PARENT
								? View.MeasureSpec.EXACTLY
								: View.MeasureSpec.AT_MOST);

				// Now measure the child with the modified measure spec
				parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
				// True tells CoordinatorLayout the child is already measured.
				return true;
			}
		}
		return false;
	}
}
