/*
 * View holder for a load-more row. On construction it swaps the progress bar's indeterminate
 * drawable for lp_progress_bar_image when the resources supply one. On a click it reapplies the
 * label's current text through applyText.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

public class LoadMoreViewHolder extends ViewHolder {
    public static final String TAG = "ab";

    public LoadMoreViewHolder(View view) {
        super(view);

        ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);

        // A missing drawable throws Resources.NotFoundException, which is caught so the default
        // progress drawable stays; the log line runs only when the lookup succeeds.
        try {
            Drawable imageList = view.getResources().getDrawable(DrawableIds.lp_progress_bar_image);
            Logger.INSTANCE.log(TAG, "AmsLoadMoreViewHolder: lp_progress_bar_image provided by host app. Replacing...");
            progressBar.setIndeterminateDrawable(imageList);
        } catch (Resources.NotFoundException e) {
        }
        // initViews runs after the drawable swap and is empty in this class.
        initViews();
    }

    public void initViews() {
    }

    @Override
    public void onItemClicked() {
        String loadMoreStringOnCellClicked = this.textView.getText().toString();
        this.applyText(loadMoreStringOnCellClicked);
    }
}
