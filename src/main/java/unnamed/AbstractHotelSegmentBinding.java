// The generated base of layout virtual_payment_activity (HotelSegmentBinding is its binding): its views, the included hotel segment and the view model.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A concrete subclass passes in the views it has found and implements setViewModel; this class
 * only stores them for callers to reach by field.
 */
public abstract class AbstractHotelSegmentBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final TextView authorizationDescription;
    public final TextView authorizationTitle;
    public final ImageButton bannerCloseButton;
    public final TextView cardSubtitle;
    public final TextView cardTitle;
    public final ScrollView contentSv;
    public final LinearLayout paymentBanner;
    public final AppCompatEditText contactInput;
    public final LinearLayout segmentContainer;
    /**
     * The included hotel segment layout is reached through its own binding, not as separate view
     * fields here.
     */
    public final HotelSegmentLayoutBinding hotelSegment;
    public final Button submitButton;
    public final TextInputLayout contactInputLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarLayout;
    public final TextView toolbarSubtitle;
    public final TextView toolbarTitle;
    /**
     * Protected so the subclass's setViewModel can store the model; it stays null until a model is
     * set.
     */
    @Nullable
    protected ContactFaxViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
     * every other argument is stored unchanged in the field of the same name.
     */
    protected AbstractHotelSegmentBinding(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, TextView authorizationDescription, TextView authorizationTitle, ImageButton bannerCloseButton, TextView cardSubtitle, TextView cardTitle, ScrollView contentSv, LinearLayout paymentBanner, AppCompatEditText contactInput, LinearLayout segmentContainer, HotelSegmentLayoutBinding hotelSegment, Button submitButton, TextInputLayout contactInputLayout, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView toolbarSubtitle, TextView toolbarTitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.authorizationDescription = authorizationDescription;
        this.authorizationTitle = authorizationTitle;
        this.bannerCloseButton = bannerCloseButton;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.contentSv = contentSv;
        this.paymentBanner = paymentBanner;
        this.contactInput = contactInput;
        this.segmentContainer = segmentContainer;
        this.hotelSegment = hotelSegment;
        this.submitButton = submitButton;
        this.contactInputLayout = contactInputLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Returns the stored model, or null when none has been set.
     */
    @Nullable
    public ContactFaxViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding supplies this; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable ContactFaxViewModel viewModel);
}
