// The binding of layout register_confirmation_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds register_confirmation_fragment and shows the address passed to setEmail in its email view.
 */
public class RegisterConfirmationFragmentBinding extends SimpleBinding {
    /**
     * Looked up once in the constructor. If the root has no email view, this is null and setEmail
     * throws; if that view is not a TextView, the constructor fails.
     */
    @NonNull
    public final android.widget.TextView emailText;
    @Nullable
    private String email;

    public RegisterConfirmationFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        emailText = root.findViewById(R.id.email);
    }

    public static RegisterConfirmationFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new RegisterConfirmationFragmentBinding(null, inflater.inflate(R.layout.register_confirmation_fragment, container, attachToParent));
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    /**
     * Stores the address and writes it into emailText straight away. A null address leaves the
     * view with empty text.
     */
    public void setEmail(@Nullable String email) {
        this.email = email;
        emailText.setText(email);
    }
}
