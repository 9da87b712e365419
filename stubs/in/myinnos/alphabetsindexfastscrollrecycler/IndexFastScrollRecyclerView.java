// Stand-in for in.myinnos:alphabetsindexfastscrollrecycler (not served by Maven Central): a RecyclerView with the
// settings of the library's alphabet index bar; the app hides the bar and the letter preview, so none is drawn.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private boolean indexBarVisible = true;
    private boolean indexBarStrokeVisible = true;
    private boolean previewVisible = true;
    private Typeface typeface;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisible = shown;
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean shown) {
        indexBarStrokeVisible = shown;
        invalidate();
    }

    public void setPreviewVisibility(boolean shown) {
        previewVisible = shown;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }
}
