/*
 * Binds an account settings screen to an AccountNavigator view model, an AccountModel and four
 * included settings layouts. Setters and observable change callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, recomputes
 * only the values whose bits are set, pushes them to views and finally flushes each included
 * binding. invalidateAll sets the catch-all bit 0x1000, which every view-update mask in
 * executeBindings includes, so the first pass after construction updates everything. A header
 * click is forwarded to the view model.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class AccountSettingsBinding extends AccountSettingsBindingBase
        implements ClickHandler.Listener {

    /**
     * Tells mapBindings that slot 5 hosts four included layouts at slots 11 to 14; filled in by
     * the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots 15 to 18, for views that are located by id but that
     * executeBindings never updates.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending changes, guarded by synchronized(this). It starts with all bits set until
     * the constructor's invalidateAll replaces it with 0x1000.
     */
    public long dirtyFlags = -1L;
    /**
     * Listener id 1. It is attached to the header button only in passes that see bit 0x1000, so it
     * is first attached on the initial bind.
     */
    public final ClickCallback clickCallback0;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 19-slot array. Its indices match the casts in the
        // other constructor and the slot numbers in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable field ids, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[18]
                , (AppBarLayout) bindings[1]
                , (BookingSettingsLayoutBinding) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (HelpSettingsLayoutBinding) bindings[12]
                , (FrameLayout) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[6]
                , (Group) bindings[4]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[15]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (TermsSettingsLayoutBinding) bindings[13]
                , (TripSettingsLayoutBinding) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[9]);
        // Clears the tags used to find these views, and links the four included bindings to this
        // one as their container.
        this.settingsContent.setTag(null);
        this.appBarLayout.setTag(null);
        setContainedBinding(this.bookingSettingsLayout);
        setContainedBinding(this.helpSettingsLayout);
        this.headerButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.downloadingGroup.setTag(null);
        this.downloadingText.setTag(null);
        this.downloadingLayout.setTag(null);
        this.infoLayout.setTag(null);
        setContainedBinding(this.termsSettingsLayout);
        setContainedBinding(this.tripSettingsLayout);
        this.accountNameText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        this.clickCallback0 = new ClickHandler(this, 1);
        // Must run after clickCallback0 is assigned, because the 0x1000 bit it sets makes the next
        // pass attach that callback to the header button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Finer bits are dropped, because 0x1000 alone already
            // selects every view update.
            this.dirtyFlags = 4096L;
        }
        this.tripSettingsLayout.invalidateAll();
        this.helpSettingsLayout.invalidateAll();
        this.termsSettingsLayout.invalidateAll();
        this.bookingSettingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first. Pending work in any included binding
            // also counts as pending here.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.tripSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.helpSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.termsSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bookingSettingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration slots: 0 is the view model, 1 its content-visible flag
        // and 6 its download state. Ids 2 to 5 are the included bindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccountNavigator) object, fieldId);
            case 1:
                return onChangeContentVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTripSettingsLayout((TripSettingsLayoutBinding) object, fieldId);
            case 3:
                return onChangeHelpSettingsLayout((HelpSettingsLayoutBinding) object, fieldId);
            case 4:
                return onChangeBookingSettingsLayout((BookingSettingsLayoutBinding) object, fieldId);
            case 5:
                return onChangeTermsSettingsLayout((TermsSettingsLayoutBinding) object, fieldId);
            case 6:
                return onChangeDownloadState((TripDownloadState) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(AccountNavigator viewModel, int fieldId) {
        // fieldId 0 means the whole object changed and maps to 0x1, which every view-model-driven
        // mask contains. Property 74 maps to 0x200, which selects the booking-settings visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentVisible(ObservableBoolean contentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included-layout bits 0x4 to 0x20 appear in no mask in executeBindings. They only keep
     * hasPendingBindings true until the next pass clears them.
     */
    public final boolean onChangeTripSettingsLayout(TripSettingsLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHelpSettingsLayout(HelpSettingsLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBookingSettingsLayout(BookingSettingsLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTermsSettingsLayout(TermsSettingsLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadState(TripDownloadState downloadState, int fieldId) {
        // A whole-object change (0x40) updates both download values. Property 102 sets 0x400,
        // which selects the downloading visibility (mask 0x1441) but not the trip-count text.
        // Property 96 sets 0x800, which selects the text (mask 0x1841) but not the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAccountModel(AccountModel account) {
        // Bit 0x80 is read only by mask 0x1080, so a new account model reaches the trip settings
        // layout and nothing else.
        this.accountModel = account;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }

    @Override
    public void setToolbarStateViewModel(ToolbarStateViewModel toolbarStateViewModel) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.toolbarStateViewModel = toolbarStateViewModel;
    }

    @Override
    public void setViewModel(AccountNavigator viewModel) {
        // Watches the new view model as slot 0, in place of the previous one, so its later
        // property changes arrive through onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 104, 65 and 71 route to the three setters. Any other id returns false,
        // telling the caller the value was not applied.
        if (104 == variableId) {
            setViewModel((AccountNavigator) variable);
        }
        else if (65 == variableId) {
            setAccountModel((AccountModel) variable);
        }
        else if (71 == variableId) {
            setToolbarStateViewModel((ToolbarStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The source id is not consulted because this binding creates a single click callback.
        // With no view model the click is dropped; otherwise the view model receives state 6.
        AccountNavigator viewModel = this.viewModel;

        final boolean viewModelJavaLangObjectNull1 = viewModel != null;
        if (viewModelJavaLangObjectNull1) {
            viewModel.emitState(6);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountNavigator viewModel = this.viewModel;
        final AccountModel accountModel = this.accountModel;
        boolean displayNameEmpty = false;
        BookingInfo bookingInfo;
        String displayName;
        boolean contentVisible;
        String downloadingMessage;
        int downloadingVisibility;
        int contentVisibility;
        int bookingVisibility = 0;
        String title;
        String version;
        // The local copy of dirtyFlags also gains branch bits of 0x2000 and above that record each
        // boolean's outcome. They last only for this pass, and only 0x100000 is read later.
        if ((dirtyFlags & 0x1e43L) != 0L) {

            if ((dirtyFlags & 0x1001L) != 0L) {
                if (viewModel != null) {
                    bookingInfo = viewModel.getBookingInfo();
                    title = viewModel.getTitle();
                    version = viewModel.getVersion();
                } else {
                    bookingInfo = null;
                    title = null;
                    version = null;
                }
                if (bookingInfo != null) {
                    displayName = bookingInfo.getDisplayName();
                } else {
                    displayName = null;
                }
                // A null display name leaves displayNameEmpty false, so the shown name is null
                // rather than the e-mail. Only an empty string switches to the e-mail, via bit
                // 0x100000.
                if (displayName != null) {
                    displayNameEmpty = displayName.isEmpty();
                }
                if (displayNameEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            } else {
                bookingInfo = null;
                title = null;
                version = null;
                displayName = null;
            }

            if ((dirtyFlags & 0x1003L) != 0L) {
                final ObservableBoolean contentVisibleObservable = viewModel != null ? viewModel.getContentVisible() : null;
                // Re-registering slot 1 on each pass ensures that a replaced ObservableBoolean is
                // watched instead of the old one. A missing flag counts as false.
                updateRegistration(1, contentVisibleObservable);
                if (contentVisibleObservable != null) {
                    contentVisible = contentVisibleObservable.get();
                } else {
                    contentVisible = false;
                }
                dirtyFlags = dirtyFlags | (contentVisible ? 0x10000L : 0x8000L);
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden content keeps its layout
                // space.
                contentVisibility = contentVisible ? 0 : 4;
            } else {
                contentVisibility = 0;
                contentVisible = false;
            }

            if ((dirtyFlags & 0x1c41L) != 0L) {
                final TripDownloadState downloadState = viewModel != null ? viewModel.getDownloadState() : null;
                updateRegistration(6, downloadState);
                if ((dirtyFlags & 0x1841L) != 0L) {
                    // With no download state the count is 0. The message is the plain label, a
                    // space, then the count formatted with the trips format string.
                    int tripCount = downloadState != null ? downloadState.getTripCount() : 0;
                    String countText = this.downloadingText.getResources().getString(
                            com.ixrerex.android.gbt.prod.R.string.downloading_trips_format, Integer.valueOf(tripCount));
                    downloadingMessage = this.downloadingText.getResources().getString(
                            com.ixrerex.android.gbt.prod.R.string.downloading_trips) + " " + countText;
                } else {
                    downloadingMessage = null;
                }

                if ((dirtyFlags & 0x1441L) != 0L) {
                    boolean downloading = false;
                    if (downloadState != null) {
                        downloading = downloadState.isDownloading();
                    }
                    dirtyFlags = dirtyFlags | (downloading ? 0x40000L : 0x20000L);
                    // 0 and 8 are View.VISIBLE and View.GONE, so a finished download frees its
                    // space.
                    downloadingVisibility = downloading ? 0 : 8;
                } else {
                    downloadingVisibility = 0;
                }
            } else {
                downloadingMessage = null;
                downloadingVisibility = 0;
            }

            if ((dirtyFlags & 0x1201L) != 0L) {
                boolean bookingSettingsVisible = false;
                if (viewModel != null) {
                    bookingSettingsVisible = viewModel.isBookingSettingsVisible();
                }
                dirtyFlags = dirtyFlags | (bookingSettingsVisible ? 0x4000L : 0x2000L);
                // bookingVisibility starts at 0 and becomes GONE only when the flag is false. It
                // is applied under the same mask 0x1201, so a skipped block never writes a stale
                // value.
                if (!bookingSettingsVisible) {
                    bookingVisibility = 8;
                }
            }
        } else {
            downloadingMessage = null;
            title = null;
            version = null;
            bookingInfo = null;
            displayName = null;
            downloadingVisibility = 0;
            contentVisibility = 0;
            contentVisible = false;
        }

        final long accountModelFlags = dirtyFlags & 0x1080L;
        String lowerCaseEmail;
        // The lower-cased e-mail is only needed when the display name is empty
        if ((dirtyFlags & 0x100000L) != 0L) {
            String email = bookingInfo != null ? bookingInfo.getEmail() : null;
            lowerCaseEmail = email != null ? email.toLowerCase() : null;
        } else {
            lowerCaseEmail = null;
        }

        final long viewModelFlags = dirtyFlags & 0x1001L;
        // Without view-model bits the name is null, but it is then not written, because the text
        // updates below sit under the same mask.
        String accountName = viewModelFlags != 0L ? (displayNameEmpty ? lowerCaseEmail : displayName) : null;

        if ((dirtyFlags & 0x1201L) != 0L) {
            this.bookingSettingsLayout.getRoot().setVisibility(bookingVisibility);
        }

        if (viewModelFlags != 0L) {
            this.bookingSettingsLayout.setViewModel(viewModel);
            this.helpSettingsLayout.setViewModel(viewModel);
            TextBinder.setText(this.titleText, title);
            this.termsSettingsLayout.setViewModel(viewModel);
            this.tripSettingsLayout.setViewModel(viewModel);
            TextBinder.setText(this.accountNameText, accountName);
            TextBinder.setText(this.versionText, version);
        }

        if ((dirtyFlags & 0x1000L) != 0L) {
            // Runs only in passes that saw 0x1000, that is after invalidateAll. The same callback
            // object is reused each time.
            BindingAdapters.setOnClick(this.headerButton, clickCallback0);
        }

        if ((dirtyFlags & 0x1441L) != 0L) {
            this.downloadingGroup.setVisibility(downloadingVisibility);
            this.downloadingLayout.setVisibility(downloadingVisibility);
        }

        if ((dirtyFlags & 0x1841L) != 0L) {
            TextBinder.setText(this.downloadingText, downloadingMessage);
        }

        if ((dirtyFlags & 0x1003L) != 0L) {
            this.infoLayout.setVisibility(contentVisibility);
            BindingAdapters.bindVisibility(this.infoLayout, contentVisible);
        }

        if (accountModelFlags != 0L) {
            this.tripSettingsLayout.setAccountModel(accountModel);
        }

        // Included bindings are flushed on every pass, even when no local bit was set, so their
        // own pending changes are applied together with this layout.
        ViewDataBinding.executeBindingsOn(this.tripSettingsLayout);

        ViewDataBinding.executeBindingsOn(this.helpSettingsLayout);

        ViewDataBinding.executeBindingsOn(this.termsSettingsLayout);

        ViewDataBinding.executeBindingsOn(this.bookingSettingsLayout);
    }

    static {
        // Nineteen slots, matching the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);

        INCLUDES.setIncludes(5,
                new String[]{"trip_settings_layout", "help_settings_layout", "terms_settings_layout", "booking_settings_layout"}
                , new int[]{11, 12, 13, 14}
                , new int[]{com.ixrerex.android.gbt.prod.R.layout.trip_settings_layout,
                        com.ixrerex.android.gbt.prod.R.layout.help_settings_layout,
                        com.ixrerex.android.gbt.prod.R.layout.terms_settings_layout,
                        com.ixrerex.android.gbt.prod.R.layout.booking_settings_layout});

        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.ixrerex.android.gbt.prod.R.id.refresh_progress, 15);
        VIEWS_WITH_IDS.put(com.ixrerex.android.gbt.prod.R.id.city_iv, 16);
        VIEWS_WITH_IDS.put(com.ixrerex.android.gbt.prod.R.id.gradient_iv, 17);
        VIEWS_WITH_IDS.put(com.ixrerex.android.gbt.prod.R.id.amex_iv, 18);
    }
}
