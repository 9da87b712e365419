// The binding of layout segment_detail_info_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * setBodyText writes the text into the view at once, so no bound state is left pending for
 * SimpleBinding's empty executeBindings to apply.
 */
public class SegmentDetailInfoFragmentBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView bodyTextView;
    @Nullable
    private String bodyText;

    public SegmentDetailInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bodyTextView = root.findViewById(R.id.body_text);
    }

    public static SegmentDetailInfoFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // No DataBindingComponent is passed; container supplies layout params, and the inflated
        // view joins it only when attachToParent is true.
        return new SegmentDetailInfoFragmentBinding(null, inflater.inflate(R.layout.segment_detail_info_fragment, container, attachToParent));
    }

    @Nullable
    public String getBodyText() {
        return bodyText;
    }

    /**
     * The field and the view change together, so getBodyText returns what the view shows; a null
     * clears the text.
     */
    public void setBodyText(@Nullable String bodyText) {
        this.bodyText = bodyText;
        bodyTextView.setText(bodyText);
    }
}
