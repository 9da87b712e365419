/*
 * Tooltip target that points at a live View. prepare waits until the view is laid out, records its
 * bounds on screen, takes a one-time bitmap snapshot of it for drawing, and then runs the caller's
 * callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewTooltipTarget extends TooltipTarget {
	public final View view;

	public ViewTooltipTarget(View view, CharSequence title, CharSequence text) {
		super(title, text);
		// Rejected here so that prepare can assume the view exists.
		if (view == null) {
			throw new IllegalArgumentException("Given null view to target");
		}
		this.view = view;
	}

	@Override
	public void prepare(final Runnable runnable) {
		ViewUtils.runAfterLayout(view, new Runnable() {
			@Override
			public void run() {
				int[] iArr = new int[2];
				// Read after layout, because position and size are not final before then.
				ViewTooltipTarget.this.view.getLocationOnScreen(iArr);
				// Example: a view at (100, 200) measuring 50×30 gives Rect(100, 200, 150, 230).
				ViewTooltipTarget.this.bounds = new Rect(iArr[0], iArr[1], iArr[0] + ViewTooltipTarget.this.view.getWidth(), iArr[1] + ViewTooltipTarget.this.view.getHeight());
				// The snapshot is taken only once, and only when both dimensions are positive,
				// since creating a bitmap with zero width or height would throw.
				if (ViewTooltipTarget.this.drawable == null && ViewTooltipTarget.this.view.getWidth() > 0 && ViewTooltipTarget.this.view.getHeight() > 0) {
					Bitmap createBitmap = Bitmap.createBitmap(ViewTooltipTarget.this.view.getWidth(), ViewTooltipTarget.this.view.getHeight(), Bitmap.Config.ARGB_8888);
					ViewTooltipTarget.this.view.draw(new Canvas(createBitmap));
					ViewTooltipTarget.this.drawable = new BitmapDrawable(ViewTooltipTarget.this.view.getContext().getResources(), createBitmap);
					Drawable drawable = ViewTooltipTarget.this.drawable;
					// Bounds are set to the drawable's intrinsic size, which BitmapDrawable scales
					// from the bitmap by the resources' density.
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), ViewTooltipTarget.this.drawable.getIntrinsicHeight());
				}
				// Runs whether or not a snapshot was taken, so callers always continue once bounds
				// are set.
				runnable.run();
			}
		});
	}
}
