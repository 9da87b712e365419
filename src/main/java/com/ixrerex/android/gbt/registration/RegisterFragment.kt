/*
 * Collects a new user's name, phone, password, username and e-mail, checks them locally, and sends
 * a registration request off the main thread. onCreateView binds the layout, finds the field
 * layouts and fills them from the view model's e-mail and stored registration details.
 * onViewCreated then hooks the submit button to submit(), which runs both checks before
 * sendRegistration builds the request. A null repository result leads, after a delay, to the
 * confirmation screen. A non-null result shows its message and re-enables the button. onPause
 * hands unsent name and phone entries to the hosting LandingActivity.
 */
package com.ixrerex.android.gbt.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import unnamed.AnalyticsEvent
import unnamed.Analytics
import unnamed.ButtonLoader
import unnamed.ButtonStyles
import unnamed.ClickHandlers
import unnamed.DataManager
import unnamed.RegisterFragmentBinding
import unnamed.RegisterViewModel
import unnamed.RegistrationRequest
import unnamed.UserPreferences
import unnamed.ViewIds
import org.koin.core.parameter.parametersOf
import unnamed.launchOnIo
import org.koin.core.component.KoinComponent

class RegisterFragment : Fragment(), KoinComponent {

    private lateinit var viewDataBinding: RegisterFragmentBinding
    private lateinit var landingActivity: LandingActivity
    private var firstNameLayout: GbtSmartTextLayout? = null
    private var lastNameLayout: GbtSmartTextLayout? = null
    private var passwordLayout: GbtSmartTextLayout? = null
    private var phoneLayout: GbtSmartTextLayout? = null
    private var usernameLayout: GbtSmartTextLayout? = null
    private var emailLayout: GbtSmartTextLayout? = null
    /**
     * Set on every submit tap, even when validation then fails, and never cleared here, so after
     * any tap onPause stops handing the draft to the activity.
     */
    private var submitted: Boolean = false

    // Dependencies are resolved lazily from the root scope
    private val userDetailsProvider: UserPreferences by lazy<UserPreferences>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(UserPreferences::class, null, null)
    }
    private val registrationRepository: DataManager by lazy<DataManager>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(DataManager::class, null, null)
    }
    private val analytics: Analytics by lazy<Analytics>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(Analytics::class, null, null)
    }

    // The view model receives the e-mail address passed in the arguments
    private val viewModel: RegisterViewModel by lazy<RegisterViewModel>(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The arguments are read once, on first access, which is the binding setup in
        // onCreateView; a missing EMAIL_ADDRESS argument becomes an empty string.
        getKoin().get(RegisterViewModel::class, null) {
            parametersOf(arguments?.getString("EMAIL_ADDRESS", "") ?: "")
        }
    }

    companion object {}


    /**
     * Runs after onCreateView, so the button exists in the inflated view when the click handler is
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(ViewIds.submit_btn)?.let {
            ButtonStyles.reset(it)
        }

        view.findViewById<Button>(ViewIds.submit_btn)?.let {
            ClickHandlers.onClick(it) {
                submitted = true
                submit()
            }
        }
    }

    /**
     * The && short-circuits, so allFieldsValid runs only when every required field is filled. The
     * button is made unclickable before the request starts, so repeated taps cannot send a second
     * request while one is pending.
     */
    private fun submit() {
        if (checkRequiredFields() && allFieldsValid()) {
            view?.findViewById<Button>(ViewIds.submit_btn)?.let {
                ButtonLoader.showProgress(it)
            }
            view?.findViewById<Button>(ViewIds.submit_btn)?.isClickable = false
            sendRegistration()
        }
    }

    /**
     * Every field is checked rather than stopping at the first failure, so all empty fields show
     * their error at once. A null layout counts as filled because the safe call compares null with
     * true.
     */
    private fun checkRequiredFields(): Boolean {
        var isFilled: Boolean = true

        if (firstNameLayout?.text?.isEmpty() == true) {
            firstNameLayout?.showFieldEmptyError()
            isFilled = false
        }
        if (lastNameLayout?.text?.isEmpty() == true) {
            lastNameLayout?.showFieldEmptyError()
            isFilled = false
        }
        if (passwordLayout?.text?.isEmpty() == true) {
            passwordLayout?.showFieldEmptyError()
            isFilled = false
        }
        // A failed password confirmation blocks submission without adding an empty-field error
        // here.
        if (passwordLayout?.validateConfirmation() == false) {
            isFilled = false
        }
        if (phoneLayout?.text?.isEmpty() == true) {
            phoneLayout?.showFieldEmptyError()
            isFilled = false
        }
        if (usernameLayout?.text?.isEmpty() == true) {
            usernameLayout?.showFieldEmptyError()
            isFilled = false
        }
        if (emailLayout?.text?.isEmpty() == true) {
            emailLayout?.showFieldEmptyError()
            isFilled = false
        }

        return isFilled;
    }

    /**
     * True when no layout reports errors; null layouts are skipped. For example, a filled but
     * invalid phone number makes hasErrors true, so this returns false and submit sends nothing.
     */
    private fun allFieldsValid(): Boolean {
        return listOf(
            firstNameLayout,
            lastNameLayout,
            passwordLayout,
            phoneLayout,
            usernameLayout,
            emailLayout
        )
            .none { it?.hasErrors() == true }
    }

    /**
     * Copies the e-mail field into the view model first, so the request and the later navigation
     * argument both carry the edited address rather than the one passed in.
     */
    private fun sendRegistration() {
        // The address is the one in the form's e-mail field (prefilled with the one passed in).
        emailLayout?.let { viewModel.email = it.text }
        val registrationRequest: RegistrationRequest = viewModel.newRegistrationRequest();
        registrationRequest.firstName = firstNameLayout?.text
        registrationRequest.lastName = lastNameLayout?.text
        registrationRequest.phoneNumber = phoneLayout?.text
        registrationRequest.password = passwordLayout?.text
        registrationRequest.username = usernameLayout?.text
        registrationRequest.email = viewModel.email()

        landingActivity.setLoginState("REG_STATE_IN_PROGRESS")

        // The repository call runs on an IO thread and its result is handled on the UI thread. A
        // null result is the success path, and a non-null result carries an error message.
        launchOnIo({
            registrationRepository.registerUser(registrationRequest).run {
                activity?.runOnUiThread {
                    if (this == null) {
                        view?.findViewById<Button>(ViewIds.submit_btn)?.let {
                            ButtonLoader.hideProgress(it)
                        }

                        // Track and navigate on the next animation frame
                        view?.findViewById<Button>(ViewIds.submit_btn)?.postOnAnimation {
                            // Tracking and the 700 ms sleep run on an IO thread, so the UI thread
                            // is not blocked while navigation is held back.
                            launchOnIo({
                                analytics.track(AnalyticsEvent.REGISTRATION_DETAILS_SUBMITTED)
                                Thread.sleep(700)
                                landingActivity.runOnUiThread {
                                    // Navigation happens only if the fragment is still added and
                                    // the current destination still has the action. Without this
                                    // check, navigate would throw if the user had already left
                                    // this screen during the delay.
                                    if (isAdded && findNavController().currentDestination
                                            ?.getAction(R.id.action_registerFragment_to_registerConfirmationFragment) != null
                                    ) {
                                        findNavController().navigate(
                                            R.id.action_registerFragment_to_registerConfirmationFragment,
                                            bundleOf("EMAIL_ADDRESS" to viewModel.email())
                                        )
                                    }
                                }
                            })
                        }
                    } else {
                        // Only a message that matches the username-unavailable string exactly is
                        // shown inline on the username field; any other message goes to a
                        // Snackbar.
                        if (this.message?.contentEquals(resources.getString(R.string.username_unavailable_error)) == true) {
                            usernameLayout?.setUsernameError(this.message ?: "")
                        } else {
                            // Uses the activity's scroll view as the Snackbar anchor and shows
                            // nothing if that view is absent. A null message falls back to a
                            // generic title string.
                            val containerView: ScrollView? =
                                activity?.findViewById(R.id.content_sv)
                            if (containerView != null) {
                                val errorMessage =
                                    this.message ?: getString(R.string.booking_recommendation_error_title)
                                Snackbar.make(
                                    containerView,
                                    errorMessage,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                        // Restores the button label and clickability so the user can correct the
                        // fields and submit again.
                        view?.findViewById<Button>(ViewIds.submit_btn)?.let {
                            ButtonLoader.setLabel(it, R.string.onboarding_button_label)
                        }
                        view?.findViewById<Button>(ViewIds.submit_btn)?.isClickable = true
                    }
                }
            }
        })
    }

    /**
     * landingActivity and the field layouts are assigned here, so sendRegistration and onPause
     * depend on this having run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(false)

        viewDataBinding = RegisterFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@RegisterFragment.viewModel
        }
        val view = viewDataBinding.root

        firstNameLayout = view.findViewById(R.id.txtFirstName)
        lastNameLayout = view.findViewById(R.id.txtLastName)
        phoneLayout = view.findViewById(R.id.txtPhoneNumber)
        passwordLayout = view.findViewById(R.id.txtPassword)
        usernameLayout = view.findViewById(R.id.txtUsername)
        emailLayout = view.findViewById(R.id.txtEmail)
        emailLayout?.text = viewModel.email()

        // Throws ClassCastException if this fragment is hosted by any activity other than
        // LandingActivity.
        landingActivity = activity as LandingActivity

        // Last name, first name and phone are prefilled from stored registration details; password
        // and username always start empty.
        lastNameLayout?.text = userDetailsProvider.regLastName
        firstNameLayout?.text = userDetailsProvider.regFirstName
        phoneLayout?.text = userDetailsProvider.regPhoneNumber


        return viewDataBinding.root
    }

    /**
     * Passes an empty string as the third value, so only last name, first name and phone are kept
     * from an unsent form.
     */
    override fun onPause() {
        super.onPause()
        if (!submitted) {
            val lastName: String = lastNameLayout?.text ?: ""
            val firstName: String = firstNameLayout?.text ?: ""
            val phoneNumber: String = phoneLayout?.text ?: ""
            landingActivity.saveRegistrationDetails(lastName, firstName, "", phoneNumber)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
