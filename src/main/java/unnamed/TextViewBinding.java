/*
 * Data binding for a single TextView that shows a segment's formatted date. mDirtyFlags uses 0x1
 * for segment changes and 0x2 for the full refresh set by D. p snapshots and clears these bits.
 * When either bit is set, it writes the formatted date, or null when no view model is set.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


public class TextViewBinding extends DummySegmentViewBinding  {
    public static final ViewDataBinding.i_2 INCLUDES = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits stay set until the constructor's D call narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public TextViewBinding(BindingComponent sdc, View root) {
        this(sdc, root, ViewDataBinding.G(sdc, root, 1
            , INCLUDES, sViewsWithIds));
    }

    public TextViewBinding(BindingComponent sdc, View root, Object[] bindings) {
        super(sdc, root, 1
                , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        P(root);
        D();
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays null when the segment view model is null, so the text is then set to null.
        String segmentViewModelSegmentDateEeeAndroidStringSegmentKeyJavaLangString = null;
        SegmentViewModel segmentViewModel = this.mSegment;

        // Mask 0x3 covers a segment change or a full refresh. For example, flags 0x1 after
        // setSegment rebind the text, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            if(segmentViewModel != null) {
                segmentViewModelSegmentDateEeeAndroidStringSegmentKeyJavaLangString = segmentViewModel.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextBinder.setText(this.textView, /* SegmentFormattedDate */ segmentViewModelSegmentDateEeeAndroidStringSegmentKeyJavaLangString);
        }
    }
    @Override
    public void D() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending segment bit; the 0x3 mask
                // still rebinds because 0x2 alone triggers it.
                mDirtyFlags = 0x2L;
        }
        L();
    }

    @Override
    public boolean B() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted; any other id returns false.
        if (104 == variableId) {
            setSegment((SegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSegment(SegmentViewModel SegmentViewModel) {
        S(0, SegmentViewModel);
        this.mSegment = SegmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        g(BR.viewModel);
        super.L();
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSegmentViewModel((SegmentViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSegmentViewModel(SegmentViewModel SegmentViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the view model marks the text dirty; other field ids are ignored.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
