/*
 * Produces a measured and laid-out view for a given adapter position, outside the RecyclerView's
 * own recycling. Holders are cached by the id the callback reports for the position and created
 * through the callback only on a cache miss. Each call rebinds the holder and then measures it
 * against the RecyclerView's size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

public class HolderViewFactory implements ViewFactory {
    public final ViewHolderCallback adapter;
    public final LongSparseArray<MessageViewHolder> viewCache = new LongSparseArray<>();
    public final LayoutDirectionProvider direction;

    public HolderViewFactory(ViewHolderCallback callback, LayoutDirectionProvider provider) {
        this.adapter = callback;
        this.direction = provider;
    }

    @Override
    public View createView(RecyclerView recyclerView, int position) {
        long viewId = this.adapter.getViewId(position);
        // Positions that report the same id share one holder, so the same view is returned for
        // both.
        MessageViewHolder holder = (MessageViewHolder)this.viewCache.get(viewId);
        if (holder == null) {
            holder = (MessageViewHolder)this.adapter.createHolder(recyclerView);
            this.viewCache.put(viewId, holder);
        }

        this.adapter.bindHolder(holder, position);
        this.measureAndLayout(recyclerView, holder);
        return holder.itemView;
    }

    public final void measureAndLayout(RecyclerView recyclerView, MessageViewHolder holder) {
        View childView = holder.itemView;
        if (childView.getLayoutParams() == null) {
            // A view with no layout params is treated as wrap-content in both directions (-2 is
            // ViewGroup.LayoutParams.WRAP_CONTENT).
            childView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        }

        int widthSpec;
        int heightSpec;
        // With orientation 1, width is fixed at the RecyclerView's width (1073741824 is
        // MeasureSpec.EXACTLY) and height is unbounded (0 is UNSPECIFIED); otherwise the two axes
        // swap.
        if (this.direction.getOrientation(recyclerView) == 1) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824);
            heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 0);
            heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 1073741824);
        }

        // getChildMeasureSpec subtracts the RecyclerView's padding on each axis before applying
        // the child's own width and height.
        childView.measure(ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), childView.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), childView.getLayoutParams().height)
        );
        childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
    }
}
