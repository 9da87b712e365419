// The binding of layout login_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the login form to a UsernameLoginViewModel by listeners rather than generated expressions.
 * setViewModel fills the username field from the view model, then sends every later edit of the
 * username and password back to it. It also keeps the remember-me box and the view model's
 * stay-logged-in choice in step and wires the submit button. After a submit, the error of each
 * field is worked out from that field's state in the view model. setVariable is the data-binding
 * entry point and routes the viewModel variable to setViewModel.
 */
public class LoginFragmentBinding extends SimpleBinding {
    @Nullable
    private UsernameLoginViewModel viewModel;

    public LoginFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new LoginFragmentBinding(null, inflater.inflate(R.layout.login_fragment, container, attachToParent));
    }

    @Nullable
    public UsernameLoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With null the field is cleared and no view is touched, so the views keep whatever they last
     * showed.
     */
    public void setViewModel(@Nullable UsernameLoginViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) return;
        // Two-way fields: the remembered username is shown, the typed username and password go to the
        // view model; remember-me keeps the choice; the button submits.
        ((android.widget.TextView) getRoot().findViewById(R.id.username_et)).setText(viewModel.getUsername());
        bindText(R.id.username_et, viewModel::setUsername);
        bindText(R.id.password_et, viewModel::setPassword);
        android.widget.CompoundButton rememberMe = getRoot().findViewById(R.id.remember_me_cb);
        // The box starts from the saved stay-logged-in setting; only later taps reach
        // setRememberMe.
        rememberMe.setChecked(viewModel.getConfig().isStayLoggedIn());
        rememberMe.setOnCheckedChangeListener((v, checked) -> viewModel.setRememberMe(checked));
        getRoot().findViewById(R.id.submit_btn).setOnClickListener(v -> {
            // The errors are read after submitLogin returns, from the field states the view model
            // holds at that point.
            viewModel.submitLogin();
            // An empty field shows the view model's message for it.
            showError(R.id.username_et, viewModel.getUsernameState(), viewModel.getUsername());
            showError(R.id.password_et, viewModel.getPasswordState(), viewModel.getPassword());
        });
        ViewBindings.bindForgotLinks(getRoot().findViewById(R.id.forgot_text), viewModel);
    }

    /**
     * An error shows only when the state is enabled and the value is blank after trimming; "  "
     * shows the message, "bob" passes null, which clears any error shown.
     */
    private void showError(int id, FieldErrorState state, String value) {
        ((android.widget.TextView) getRoot().findViewById(id)).setError(state.getEnabled() && value.trim().isEmpty() ? state.getMessage() : null);
    }

    private void bindText(int id, java.util.function.Consumer<String> sink) {
        ((android.widget.TextView) getRoot().findViewById(id)).addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Each edit sends the whole current text, so typing "ab" gives setUsername "a" and
            // then "ab".
            @Override public void afterTextChanged(android.text.Editable s) { sink.accept(s.toString()); }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the data-binding caller knows this binding did
        // not take it.
        if (variableId == BR.viewModel) {
            setViewModel((UsernameLoginViewModel) variable);
            return true;
        }
        return false;
    }
}
