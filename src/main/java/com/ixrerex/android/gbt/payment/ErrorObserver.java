/*
 * Reacts to each error message from the payment view model on VirtualPaymentActivity: it shows the
 * virtual-payment error alert with a retry action, then turns off the submit button's progress
 * state.
 */
package com.ixrerex.android.gbt.payment;

import unnamed.ActivityExtensionsKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Observer;
import unnamed.ContactFaxViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorObserver<T> implements Observer<String> {
    public final ContactFaxViewModel viewModel;
    public final VirtualPaymentActivity activity;

    public ErrorObserver(ContactFaxViewModel contactFaxViewModel, VirtualPaymentActivity virtualPaymentActivity) {
        this.viewModel = contactFaxViewModel;
        this.activity = virtualPaymentActivity;
    }

    @Override
    public final void onChanged(String message) {
        // Resubmits the payment when the user retries from the error dialog.
        final class RetryAction extends Lambda implements Function0 {
            public final void retry() {
                ErrorObserver.this.viewModel.submit();
            }

            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            RetryAction() {
                super(0);
            }
        }
        ActivityExtensionsKt.alertVirtualPaymentError(this.activity, message, new RetryAction());
        // Clearing progress sets the submit button clickable again while the alert is shown.
        VirtualPaymentActivity.access$setProgressVisible(this.activity, false);
    }
}
