/*
 * Static helpers that add behaviour to an activity: fragment transactions, hiding the keyboard,
 * view intents, and a set of modal AlertDialog alerts. Each alert method returns early when the
 * activity is finishing. Otherwise it builds a non-cancelable dialog from string resources and
 * wires its buttons through positiveButton and negativeButton, which turn a Function1 of
 * DialogInterface into the platform OnClickListener. The $default variants fill in an ok or cancel
 * label and a no-op handler when mask bits are set, and the singleton Dismiss classes supply
 * handlers that only dismiss. The keyboard helpers all lead into hideSoftInput, and the link
 * helpers into startViewIntent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerex.android.gbt.AmexGbtApplication;
import com.ixrerex.android.gbt.prod.R;

import java.io.File;

public final class ActivityExtensionsKt {
    /**
     * Adds fragment to the container view with the given id, on top of what is already there. It
     * applies a transition and records the transaction on the back stack, so pressing back removes
     * the fragment again. commit() is asynchronous and throws IllegalStateException if the
     * activity has already saved its state.
     */
    public static final void addFragmentToActivity(Activity3 activity3, Fragment fragment, int containerId) {
        Intrinsics.checkNotNullParameter(activity3, "$this$addFragmentToActivity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = activity3.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment);
        transaction.setTransition(4097);
        // A null back-stack name means the entry can only be popped by position, not looked up by
        // name.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Shows a message-only alert whose single OK button dismisses it, and finishes the activity
     * once the dialog goes away. It returns without doing anything if the activity is already
     * finishing, so no dialog is attached to an activity that is closing.
     */
    public static final void alertActivateNeoSuccess(final Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertActivateNeoSuccess");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.kds_activation_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.kds_activation_success)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        // Non-cancelable, so back presses and outside touches do not close it. The OK button is
        // the only user path out, and so the only user path to finish().
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(string);
        // Mask 1 swaps the null text for the default ok label and keeps DismissActivateSuccess as
        // the handler.
        positiveButtonDefaults$default(builder, null, DismissActivateSuccess.INSTANCE, 1, null);
        // Runs on every dismissal, including the one DismissActivateSuccess triggers, so tapping
        // OK ends the activity.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                activity3.finish();
            }
        });
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Shows an update prompt with an update button and a not-now button; each runs its caller's
     * action and then dismisses. Returns false without showing anything when the activity is
     * finishing. Otherwise it returns isShowing() right after show(), which tells the caller
     * whether the dialog window is actually displayed.
     */
    public static final boolean alertAppUpdate(Activity3 activity3, Function0<Unit> updateAction, Function0<Unit> notNowAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertAppUpdate");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        Intrinsics.checkNotNullParameter(notNowAction, "notNowAction");
        if (activity3.isFinishing()) {
            return false;
        }
        String string = activity3.getString(R.string.app_update_alert_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_update_alert_title)");
        String string2 = activity3.getString(R.string.app_update_alert_body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.app_update_alert_body)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        String string3 = activity3.getString(R.string.app_update_alert_update);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.app_update_alert_update)");
        // positiveButton wraps this Function1 in an OnClickListener. invoke forwards to
        // handleClick, which runs updateAction first and only then dismisses, so the action runs
        // while the dialog is still open.
        positiveButton(builder, string3, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                updateAction.invoke();
                dialog.dismiss();
            }
        });
        String string4 = activity3.getString(R.string.app_update_alert_not_now);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.app_update_alert_not_now)");
        // Same shape as the update button, but runs notNowAction instead.
        negativeButton(builder, string4, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                notNowAction.invoke();
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
        return dialog.isShowing();
    }

    /**
     * Confirmation shown before calling. The call button runs callAction and then dismisses, and
     * the default negative button only dismisses. This method never dials itself; callAction does
     * whatever the call involves.
     */
    public static final void alertCall(final Activity3 activity3, final String phoneNumber, final Function0<Unit> callAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertCall");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(callAction, "callAction");
        if (activity3.isFinishing()) {
            return;
        }
        // UiResources.getFormattedString substitutes phoneNumber into the call_dialog_label
        // resource to build the message.
        String formattedString = UiResources.getFormattedString(R.string.call_dialog_label, phoneNumber);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(formattedString);
        String string = activity3.getString(R.string.chat_call);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chat_call)");
        positiveButton(builder, string, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                callAction.invoke();
                dialog.dismiss();
            }
        });
        // Mask 1 replaces the null text with the default cancel label; DismissCallDialog stays as
        // the handler because bit 2 is clear.
        negativeButtonDefaults$default(builder, null, DismissCallDialog.INSTANCE, 1, null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Error alert titled with error_label that finishes the activity when dismissed. message may
     * be null, in which case chat_page_generic_error is shown, so callers can pass an error's
     * message without checking it first.
     */
    public static final void alertChatError(final Activity3 activity3, String message) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertChatError");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.error_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_label)");
        // Only null triggers the fallback text; any non-null message is shown as given.
        if (message == null) {
            message = activity3.getString(R.string.chat_page_generic_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.chat_page_generic_error)");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(message);
        positiveButtonDefaults$default(builder, null, DismissChatError.INSTANCE, 1, null);
        // As in alertActivateNeoSuccess, any dismissal of this error dialog also closes the
        // activity.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                activity3.finish();
            }
        });
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Asks before closing. Continue runs closeAction and then dismisses; cancel only dismisses
     * through DismissCloseNeoWarning, so nothing is closed on that path.
     */
    public static final void alertCloseNeoWarning(Activity3 activity3, final Function0<Unit> closeAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertCloseNeoWarning");
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.neo_close_booking_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.neo_close_booking_label)");
        String string2 = activity3.getString(R.string.neo_close_booking_popup_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.neo_c\u2026ooking_popup_description)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        String string3 = activity3.getString(R.string.continue_label);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.continue_label)");
        positiveButton(builder, string3, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                closeAction.invoke();
                dialog.dismiss();
            }
        });
        String string4 = activity3.getString(R.string.dialog_cancel_label);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.dialog_cancel_label)");
        negativeButton(builder, string4, DismissCloseNeoWarning.INSTANCE);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Single-button alert with no title and the generic server error text. OK only dismisses, and
     * unlike alertChatError the activity stays open.
     */
    public static final void alertErrorApiSso(final Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertErrorApiSso");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.server_error_generic);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.server_error_generic)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(string);
        positiveButtonDefaults$default(builder, null, DismissErrorApi.INSTANCE, 1, null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Same single-button pattern as alertErrorApiSso, with the check-user error text; the activity
     * stays open after OK.
     */
    public static final void alertErrorLoggingUser(final Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertErrorLoggingUser");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.check_user_error_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.check_user_error_message)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(string);
        positiveButtonDefaults$default(builder, null, DismissErrorLogin.INSTANCE, 1, null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Titled error alert whose OK button only dismisses through DismissForceLogout. No logout work
     * happens in this method or its handler, so any session cleanup must be done by the caller.
     */
    public static final void alertForceLogout(Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertForceLogout");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.loading_error_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loading_error_label)");
        String string2 = activity3.getString(R.string.login_default_error_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.login_default_error_message)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        positiveButtonDefaults$default(builder, null, DismissForceLogout.INSTANCE, 1, null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Yes/no logout confirmation: yes runs logoutAction and then dismisses, no only dismisses. The
     * return value works as in alertAppUpdate: false when the activity is finishing, otherwise
     * whether the dialog is showing after show().
     */
    public static final boolean alertLogout(Activity3 activity3, final Function0<Unit> logoutAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertLogout");
        Intrinsics.checkNotNullParameter(logoutAction, "logoutAction");
        if (activity3.isFinishing()) {
            return false;
        }
        String string = activity3.getString(R.string.logout_confirmation);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.logout_confirmation)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(string);
        String string2 = activity3.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.yes)");
        positiveButton(builder, string2, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                logoutAction.invoke();
                dialog.dismiss();
            }
        });
        String string3 = activity3.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
        negativeButton(builder, string3, DismissLogout.INSTANCE);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
        return dialog.isShowing();
    }

    /**
     * Titled alert for a missing connection. OK only dismisses, so any retry is left to the
     * caller.
     */
    public static final void alertNoConnectionError(final Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertNoConnectionError");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.error_no_internet);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_no_internet)");
        String string2 = activity3.getString(R.string.please_check_internet);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_check_internet)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        positiveButtonDefaults$default(builder, null, DismissNoConnection.INSTANCE, 1, null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Confirmation built from the unregister title and description. The positive button takes its
     * label from forgot_password_positive_button and runs resetAction before dismissing; cancel
     * only dismisses.
     */
    public static final void alertResetNeoWarning(Activity3 activity3, final Function0<Unit> resetAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertResetNeoWarning");
        Intrinsics.checkNotNullParameter(resetAction, "resetAction");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.booking_kds_unregister_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.booking_kds_unregister_title)");
        String string2 = activity3.getString(R.string.booking_kds_unregister_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.booki\u2026s_unregister_description)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        String string3 = activity3.getString(R.string.forgot_password_positive_button);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.forgo\u2026password_positive_button)");
        positiveButton(builder, string3, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                resetAction.invoke();
                dialog.dismiss();
            }
        });
        String string4 = activity3.getString(R.string.dialog_cancel_label);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.dialog_cancel_label)");
        negativeButton(builder, string4, DismissResetNeo.INSTANCE);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Alert with a single OK button that runs action and then dismisses. With no negative button
     * and cancelable set to false, the user can only close it through the button that runs action.
     */
    public static final void alertSessionExpired(Activity3 activity3, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertSessionExpired");
        Intrinsics.checkNotNullParameter(action, "action");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.session_expired_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.session_expired_title)");
        String string2 = activity3.getString(R.string.session_expired_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.session_expired_message)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        String string3 = activity3.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
        positiveButton(builder, string3, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                action.invoke();
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * The message is stay_logged_in_alert_text formatted with two other strings as its arguments.
     * OK runs positiveAction and then dismisses; the not-now button reuses the app-update label
     * and only dismisses.
     */
    public static final void alertStayLoggedIn(Activity3 activity3, final Function0<Unit> positiveAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertStayLoggedIn");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.sso_stay_logged_in_popup_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sso_stay_logged_in_popup_title)");
        String formattedString = UiResources.getFormattedString(R.string.stay_logged_in_alert_text,
                activity3.getString(R.string.sso_stay_logged_in_popup_text1),
                activity3.getString(R.string.permissions_popup_account_tab_note));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(formattedString);
        String string2 = activity3.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ok)");
        positiveButton(builder, string2, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                positiveAction.invoke();
                dialog.dismiss();
            }
        });
        String string3 = activity3.getString(R.string.app_update_alert_not_now);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.app_update_alert_not_now)");
        negativeButton(builder, string3, DismissStayLoggedIn.INSTANCE);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Error alert titled with the refresh_trips string, with the generic server error as its body.
     * OK only dismisses and runs nothing else.
     */
    public static final void alertTripsError(final Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertTripsError");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.refresh_trips);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.refresh_trips)");
        String string2 = activity3.getString(R.string.server_error_generic);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.server_error_generic)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(string2);
        positiveButtonDefaults$default(builder, null, DismissTripsError.INSTANCE, 1, null);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Error alert whose message falls back to virtual_payment_generic_error when null. Try again
     * runs tryAgainAction and then dismisses; cancel only dismisses, so a retry happens only when
     * the user asks for it.
     */
    public static final void alertVirtualPaymentError(final Activity3 activity3, String message, final Function0<Unit> tryAgainAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$alertVirtualPaymentError");
        Intrinsics.checkNotNullParameter(tryAgainAction, "tryAgainAction");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.error_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_label)");
        if (message == null) {
            message = activity3.getString(R.string.virtual_payment_generic_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.virtual_payment_generic_error)");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(string);
        builder.setMessage(message);
        String string2 = activity3.getString(R.string.try_again_label);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.try_again_label)");
        positiveButton(builder, string2, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                tryAgainAction.invoke();
                dialog.dismiss();
            }
        });
        String string3 = activity3.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.cancel)");
        negativeButton(builder, string3, DismissVirtualPayment.INSTANCE);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    // Bit 1 of the mask selects the default (null) message.
    public static void alertVirtualPaymentError$default(Activity3 activity3, String message, Function0 tryAgainAction, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            message = null;
        }
        // Example: mask 1 turns any message into null here, so the dialog shows the generic
        // virtual payment error text.
        alertVirtualPaymentError(activity3, message, tryAgainAction);
    }

    /**
     * Hides the soft keyboard using the window token of the focused view.
     */
    public static final void hideKeyboardFromActivity(Activity3 activity3) {
        Intrinsics.checkNotNullParameter(activity3, "$this$hideKeyboard");
        View currentFocus = activity3.getCurrentFocus();
        if (currentFocus == null) {
            // When nothing has focus, a new View is created so that hideKeyboardFromView, which
            // null-checks its receiver, still gets a non-null view.
            currentFocus = new View(activity3);
        }
        hideKeyboardFromView(currentFocus, activity3);
    }

    /**
     * Reads this view's window token and hands it to hideSoftInput together with context; a null
     * context makes the whole call a no-op.
     */
    public static final void hideKeyboardFromView(View view, Context context) {
        Intrinsics.checkNotNullParameter(view, "$this$hideKeyboard");
        hideSoftInput(context, view.getWindowToken());
    }

    /**
     * Does nothing before the fragment has a view or after that view is destroyed, when getView()
     * returns null. getContext() can also be null once the fragment is detached, and hideSoftInput
     * accepts that.
     */
    public static final void hideKeyboardFromFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$hideKeyboard");
        View view = fragment.getView();
        if (view != null) {
            hideKeyboardFromView(view, fragment.getContext());
        }
    }

    /**
     * Looks up the input method service and asks it to hide the keyboard for windowToken, with
     * flags 0. A null context, or a service that is missing or not an InputMethodManager, ends the
     * call silently instead of throwing.
     */
    public static final void hideSoftInput(Context context, IBinder windowToken) {
        Object systemService;
        if (context == null) {
            return;
        }
        Object systemService2 = context.getSystemService("input_method");
        // instanceof is also false for null, so a missing service takes the else branch.
        if (systemService2 instanceof InputMethodManager) {
            systemService = systemService2;
        } else {
            systemService = null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Confirmation titled with the caller's trip title. Hide runs hideAction and cancel runs
     * cancelAction, each followed by dismiss. Unlike most alerts here, the cancel button also
     * calls back, so the caller learns of both outcomes.
     */
    public static final void hideTrip(final Activity3 activity3, String title, final Function0<Unit> hideAction, final Function0<Unit> cancelAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$hideTrip");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hideAction, "hideAction");
        Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
        if (activity3.isFinishing()) {
            return;
        }
        String string = activity3.getString(R.string.hide_trip_dialog_message_android);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hide_\u2026p_dialog_message_android)");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(string);
        String string2 = activity3.getString(R.string.hide_trip_dialog_hide_label);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.hide_trip_dialog_hide_label)");
        positiveButton(builder, string2, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                hideAction.invoke();
                dialog.dismiss();
            }
        });
        String string3 = activity3.getString(R.string.hide_trip_dialog_cancel_label);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.hide_trip_dialog_cancel_label)");
        negativeButton(builder, string3, new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialogInterface) {
                handleClick(dialogInterface);
                return Unit.INSTANCE;
            }

            public final void handleClick(DialogInterface dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                cancelAction.invoke();
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Turns a Function1 handler into the platform OnClickListener for the negative button,
     * dropping the which argument. The listener null-checks dialogInterface before calling the
     * handler, so the handler only ever receives a non-null dialog.
     */
    public static final void negativeButton(AlertDialog.Builder builder, String text, final Function1<? super DialogInterface, Unit> onClick) {
        Intrinsics.checkNotNullParameter(builder, "$this$negativeButton");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                Function1 handler = onClick;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                handler.invoke(dialogInterface);
            }
        });
    }

    // Bit 1 selects the default "cancel" label, bit 2 the default no-op click handler.
    public static void negativeButtonDefaults$default(AlertDialog.Builder builder, String text, Function1 onClick, int mask, Object ignored) {
        // Example: mask 3 sets both bits, giving the cancel label and NoOpNegativeClick. The
        // callers in this class pass mask 1, which keeps their own Dismiss handler.
        if ((mask & 1) != 0) {
            text = UiResources.getStringResource(R.string.cancel);
        }
        if ((mask & 2) != 0) {
            onClick = NoOpNegativeClick.INSTANCE;
        }
        negativeButton(builder, text, onClick);
    }

    /**
     * Opens file in another app. It builds a content uri through FileProvider using the package
     * name plus .provider as authority, which must match the provider the app declares. It then
     * starts a VIEW intent that grants read access to that uri.
     */
    public static final void openFile(Activity3 activity3, File file) {
        Intrinsics.checkNotNullParameter(activity3, "$this$openFile");
        Intrinsics.checkNotNullParameter(file, "file");
        Uri uri = FileProvider.getUriForFile(activity3, AmexGbtApplication.Companion.getApp().getPackageName() + ".provider", file);
        // getUriForFile sits outside this try, so a failure to build the uri reaches the caller;
        // only the case where no app can handle the intent is caught and logged.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // FLAG_GRANT_READ_URI_PERMISSION
            intent.setFlags(1);
            intent.setData(uri);
            activity3.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Thin wrapper; a null url is passed through and ignored by startViewIntent.
     */
    public static final void openWebPage(Activity3 activity3, String url) {
        Intrinsics.checkNotNullParameter(activity3, "$this$openWebPage");
        startViewIntent(url, activity3);
    }

    /**
     * Same as openWebPage but with an Activity2 receiver; all three link helpers end in
     * startViewIntent.
     */
    public static final void openWebPageInContext(Activity2 activity2, String url) {
        Intrinsics.checkNotNullParameter(activity2, "$this$openWebPage");
        startViewIntent(url, activity2);
    }

    /** Opens url in the browser, as startViewIntent does. */
    public static final void openLink(androidx.fragment.app.FragmentActivity activity, String url) {
        startViewIntent(url, activity);
    }

    /**
     * Starts a VIEW intent for url only when url is non-null, UrlValidator accepts it and context
     * is non-null; any other input is silently ignored. Because && short-circuits, isValid never
     * receives null.
     */
    public static final void startViewIntent(String url, Context context) {
        if (url != null && UrlValidator.isValid(url) && context != null) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }

    /**
     * Positive-button counterpart of negativeButton; every dialog built in this class sets its
     * main button through here, either directly or through the $default variant.
     */
    public static final void positiveButton(AlertDialog.Builder builder, String text, final Function1<? super DialogInterface, Unit> onClick) {
        Intrinsics.checkNotNullParameter(builder, "$this$positiveButton");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                Function1 handler = onClick;
                Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                handler.invoke(dialogInterface);
            }
        });
    }

    // Bit 1 selects the default "ok" label, bit 2 the default no-op click handler.
    public static void positiveButtonDefaults$default(AlertDialog.Builder builder, String text, Function1 onClick, int mask, Object ignored) {
        // Example from the single-button alerts: mask 1 with null text gives the ok label. Since 1
        // & 2 is 0, the Dismiss handler passed in is kept rather than NoOpPositiveClick.
        if ((mask & 1) != 0) {
            text = UiResources.getStringResource(R.string.ok);
        }
        if ((mask & 2) != 0) {
            onClick = NoOpPositiveClick.INSTANCE;
        }
        positiveButton(builder, text, onClick);
    }

    /**
     * Replaces whatever occupies the container with fragment and commits even after the activity
     * has saved its state. In that case the change can be lost on restore, but no exception is
     * thrown. No back-stack entry is added, so back does not bring the previous fragment back.
     */
    public static final void replaceFragmentAllowingStateLoss(Activity3 activity3, Fragment fragment, int containerId) {
        Intrinsics.checkNotNullParameter(activity3, "$this$replaceFragmentAllowingStateLoss");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = activity3.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same replacement with a plain commit(), which throws IllegalStateException if called after
     * the activity's state is saved; this one is not added to the back stack either.
     */
    public static final void replaceFragmentInActivity(Activity3 activity3, Fragment fragment, int containerId) {
        Intrinsics.checkNotNullParameter(activity3, "$this$replaceFragmentInActivity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = activity3.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.commit();
    }

    /**
     * Requests an in-app review when the activity is not finishing and reviewService reports that
     * a review is due. If either check fails nothing runs, including finishAction, so callers must
     * handle that path themselves.
     */
    public static final void requestReviewIfOpen(Activity3 activity3, InAppReviewService reviewService, Function0<Unit> finishAction) {
        Intrinsics.checkNotNullParameter(activity3, "$this$requestReviewIfOpen");
        Intrinsics.checkNotNullParameter(reviewService, "reviewService");
        Intrinsics.checkNotNullParameter(finishAction, "finishAction");
        if (activity3.isFinishing() || !reviewService.shouldRequestReview()) {
            return;
        }
        // finishAction runs right after requestReview returns. No completion callback is passed
        // in, so its timing relative to the review flow depends on requestReview.
        reviewService.requestReview(activity3);
        finishAction.invoke();
    }

    /**
     * Sets the view with id toolbarId as the support action bar. The cast throws
     * ClassCastException if that view is not a Toolbar.
     */
    public static final void setupActionBar(Activity3 activity3, int toolbarId, Function1<? super ToolbarOptions, Unit> action) {
        Intrinsics.checkNotNullParameter(activity3, "$this$setupActionBar");
        Intrinsics.checkNotNullParameter(action, "action");
        activity3.setSupportActionBar((Toolbar) activity3.findViewById(toolbarId));
        ActionBar actionBar = activity3.getSupportActionBar();
        // action is only invoked when getSupportActionBar returns a bar to wrap in ToolbarOptions;
        // otherwise configuration is skipped silently.
        ToolbarOptions toolbarOptions = actionBar != null ? new ToolbarOptions(actionBar) : null;
        if (toolbarOptions != null) {
            action.invoke(toolbarOptions);
        }
    }
}
