// The button helpers the payment screen calls as Kotlin extension statics
package unnamed;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class ButtonExtensionsKt {
    private ButtonExtensionsKt() {
    }

    /** Shows a spinning progress drawable in place of the button's text, with label beside it if given. */
    public static void showProgress(TextView button, String label) {
        CircularProgressDrawable spinner = new CircularProgressDrawable(button.getContext());
        spinner.setStyle(CircularProgressDrawable.DEFAULT);
        spinner.setColorSchemeColors(button.getCurrentTextColor());
        int size = (int) (spinner.getCenterRadius() + spinner.getStrokeWidth()) * 2;
        spinner.setBounds(0, 0, size, size);
        button.setText(label != null ? label : "");
        button.setCompoundDrawables(spinner, null, null, null);
        spinner.start();
    }

    public static void showProgress$default(TextView button, String label, int mask, Object marker) {
        showProgress(button, (mask & 1) != 0 ? null : label);
    }

    /** Takes the spinner off and shows the string resource as the button's text. */
    public static void setText(TextView button, int resId) {
        ViewExtensionsKt.hideProgress(button, button.getContext().getString(resId));
    }
}
