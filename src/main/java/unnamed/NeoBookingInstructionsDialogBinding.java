/*
 * View holder for the booking instructions dialog layout. It is built either by tag and id lookups
 * on an existing root or by inflating the layout through ViewDataBinding. Only the close button
 * and four text views are kept as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NeoBookingInstructionsDialogBinding extends SimpleBinding {

    public final ImageButton closeButton;

    public final TextView actionText;

    public final TextView footerText;

    public final TextView titleText;

    public final TextView bodyText;

    /**
     * Stores five of the view arguments as final fields and passes the component, root and field
     * count to SimpleBinding.
     */
    public NeoBookingInstructionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
             ,ImageButton closeButton, View dialogBg, View divider0, TextView instructText, NestedScrollView nestedScroll
            ,TextView si, TextView so_,TextView actionText
                                                  ,TextView footerText, TextView titleText, TextView bodyText
                                                  ,TextView trailingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;

        this.titleText =titleText;
        this.bodyText = bodyText;
        this.actionText = actionText;

        this.footerText = footerText;

    }

    public NeoBookingInstructionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the close button and three text views by their binding tags and actionText by its
        // id. Views that are not kept are passed as null, and a tag or id lookup that finds
        // nothing also yields null.
        this(bindingComponent, root, 0, root.findViewWithTag("binding_1"), null, null, null, null, null, null,
                root.findViewById(com.ixrerex.android.gbt.prod.R.id.action_text), root.findViewWithTag("binding_2"), root.findViewWithTag("binding_3"),
                root.findViewWithTag("binding_4"), null);
    }

    /**
     * Uses the default binding component from BindingUtil.
     */
    public static NeoBookingInstructionsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NeoBookingInstructionsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast here to this
        // type; attachToRoot decides whether the view is added to root.
        return (NeoBookingInstructionsDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixrerex.android.gbt.prod.R.layout.neo_booking_instructions_dialog, root, attachToRoot, component);
    }

}
