/*
 * Drives a sign-in screen. onCreateView inflates the binding, sends the view model's navigation
 * event to the check-user destination and captures the login button, which onViewCreated then
 * throttles and gives a click handler. A click derives a lowercased key from the stored profile
 * title, asks the repository for a value under that key and launches the auth contract with it. A
 * returned code clears the repository's database, puts the button into progress and hands the code
 * to LandingActivity, whose callback restores the button. onCreateView must run before
 * onViewCreated, since the button is only assigned there.
 */
package com.ixrerex.android.gbt.sso;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.landing.LandingActivity;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper;

import java.util.HashMap;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AuthContract;
import unnamed.BookingInfo;
import unnamed.ButtonExt;
import unnamed.ClickListeners;
import unnamed.DataManager;
import unnamed.ErrorLogger;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoginViewModel;
import androidx.lifecycle.Observer;
import unnamed.ProgressButtons;
import unnamed.SsoWelcomeBackFragmentBinding;
import kotlin.Unit;

public final class SsoWelcomeBackFragment extends Fragment {
  public Button btnLogin;
  public HashMap _$_findViewCache;
  public SsoWelcomeBackFragmentBinding viewDataBinding;
  /**
   * Both are resolved from Koin on first access, synchronized so that concurrent first reads share
   * one instance.
   */
  public final Lazy loginViewModel;
  public final Lazy authRepository;
  public final ActivityResultLauncher<String> loginLauncher;

  public SsoWelcomeBackFragment() {
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    loginViewModel = LazyKt.lazy(mode, new LoginViewModelInjector(this, null, null));
    authRepository = LazyKt.lazy(mode, new AuthRepositoryInjector(this, null, null));
    // Registered in the constructor because activity-result launchers must be registered before
    // the fragment reaches STARTED.
    ActivityResultLauncher<String> launcher = registerForActivityResult(new AuthContract(), new ActivityResultCallback<String>() {
      @Override
      public final void onActivityResult(String authCode) {
        // A null code is ignored, and no exchange starts.
        if (authCode != null) {
          SsoWelcomeBackFragment.access$exchangeAuthCode(SsoWelcomeBackFragment.this, authCode);
        }
      }
    });
    loginLauncher = launcher;
  }

  /**
   * Static bridges that the nested handlers below call.
   */
  public static final Button access$getBtnLogin$p(SsoWelcomeBackFragment fragment) {
    return fragment.btnLogin;
  }

  public static final DataManager access$getAuthRepository(SsoWelcomeBackFragment fragment) {
    return fragment.getAuthRepository();
  }

  public static final void access$startAuthFlow(SsoWelcomeBackFragment fragment, String email) {
    fragment.startAuthFlow(email);
  }

  public static final void access$exchangeAuthCode(SsoWelcomeBackFragment fragment, String authCode) {
    fragment.exchangeAuthCode(authCode);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Progress support and click throttling are attached to btnLogin, which onCreateView has
    // already assigned.
    ProgressButtonHelper.bindButton(this, btnLogin);
    ButtonExt.setupClickThrottle$default(btnLogin, null, 1, null);
    final class LoginClickHandler extends Lambda implements Function1 {
      public final void onClick(View it) {
        SsoWelcomeBackFragment fragment = SsoWelcomeBackFragment.this;
        BookingInfo profile = SsoWelcomeBackFragment.access$getAuthRepository(fragment).getProfile();
        String email;
        // A missing profile or a missing title both yield an empty key; toLowerCase uses the
        // default locale.
        if (profile != null) {
          String title = profile.getTitle();
          if (title != null) {
            email = title.toLowerCase();
          } else {
            email = "";
          }
        } else {
          email = "";
        }
        SsoWelcomeBackFragment.access$startAuthFlow(fragment, email);
      }

      /**
       * ClickListeners takes a Function1, so the handler calls onClick and then returns Unit.
       */
      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public LoginClickHandler() {
        super(1);
      }
    }
    ClickListeners.setOnClick(btnLogin, new LoginClickHandler());
  }

  public final void startAuthFlow(String email) {
    // The value looked up under the key becomes the launcher input; the result comes back to the
    // callback registered in the constructor.
    String intent = getAuthRepository().getStoredPassword(email);
    loginLauncher.launch(intent);
  }

  public final void exchangeAuthCode(String authCode) {
    // Showing progress and disabling clicks keeps the button from starting a second exchange while
    // this one runs.
    ProgressButtons.showProgress$default(btnLogin, null, 1, null);
    btnLogin.setClickable(false);
    // The repository database is cleared before the code is handed on.
    getAuthRepository().clearDatabase();

    FragmentActivity hostActivity = getActivity();
    // Only a LandingActivity host receives the code; with any other host, no login call is made.
    LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
    if (activity != null) {
      final class LoginResultHandler extends Lambda implements Function1 {
        public final void onResult(boolean authSuccess) {
          // The fragment may be detached by the time the result arrives; the UI work is then
          // skipped.
          Activity currentActivity = SsoWelcomeBackFragment.this.getActivity();
          if (currentActivity != null) {
            // runOnUiThread runs the restore at once when already on the main thread and posts it
            // otherwise; the button is restored the same way whether authSuccess is true or false.
            currentActivity.runOnUiThread(new Runnable() {
              @Override
              public final void run() {
                ProgressButtons.hideProgress(SsoWelcomeBackFragment.access$getBtnLogin$p(SsoWelcomeBackFragment.this),
                    SsoWelcomeBackFragment.this.getString(R.string.continue_label));
                SsoWelcomeBackFragment.access$getBtnLogin$p(SsoWelcomeBackFragment.this).setClickable(true);
              }
            });
          }
        }

        @Override
        public Object invoke(Object o) {
          onResult((Boolean) o);
          return Unit.INSTANCE;
        }

        public LoginResultHandler() {
          super(1);
        }
      }
      activity.loginWithOkta(authCode, new LoginResultHandler());
    }

    // Logged after the hand-off, whether or not a LandingActivity received the code.
    ErrorLogger.tag("Okta").log("Auth code received");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    SsoWelcomeBackFragmentBinding binding = SsoWelcomeBackFragmentBinding.inflate(inflater, container, false);
    LoginViewModel viewModel = getLoginViewModel();
    // The observer uses the view lifecycle, so it is removed when the view is destroyed and added
    // again on the next onCreateView.
    viewModel.getNavigationEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
      @Override
      public final void onChanged(Void unused) {
        FragmentKt.findNavController(SsoWelcomeBackFragment.this)
            .navigate(R.id.action_ssoWelcomeBackFragment_to_checkUserFragment);
      }
    });
    // Bound so that layout expressions can reach the view model.
    binding.setViewModel(viewModel);
    viewDataBinding = binding;
    // The button is taken from the inflated root, so it is set before onViewCreated uses it.
    View view = binding.getRoot().findViewById(R.id.loginBtn);
    btnLogin = (Button) view;
    return viewDataBinding.getRoot();
  }

  public void _$_clearFindViewByIdCache() {
    HashMap map = _$_findViewCache;
    if (map != null) {
      map.clear();
    }
  }

  public final DataManager getAuthRepository() {
    return (DataManager) authRepository.getValue();
  }

  public final LoginViewModel getLoginViewModel() {
    return (LoginViewModel) loginViewModel.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is emptied along with the view, so it holds no views from the destroyed hierarchy.
    _$_clearFindViewByIdCache();
  }
}
