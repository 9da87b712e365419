/*
 * Builds one compound input field whose validation rules depend on an input mode read from XML
 * attributes: name, e-mail, password with an optional confirmation, mobile number with a country
 * picker, username with a delayed availability check, PNR code, or free multiline text. The
 * constructor inflates the layout, finds the child views, reads the attributes and runs one mode
 * setup, which attaches that mode's focus listener and TextWatcher to the main edit text. Those
 * listeners keep errors as bullet TextViews in two containers and recolour the dividers. hasErrors
 * counts the bullets and isInvalid builds on it, so every rule works by adding or removing child
 * views. The country dialog calls back through onCountryClick, and username checks are debounced
 * through a Handler and a runnable that reaches private state through the companion's accessors.
 */
package com.ixrerex.android.gbt.widget.smartinputlayout

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.android.gbt.prod.R
import unnamed.Country
import unnamed.CountryClickListener
import unnamed.CountryRepository
import unnamed.CountrySelectionDialog
import unnamed.GbtDriver
import unnamed.dpToPx
import unnamed.getString
import unnamed.hideKeyboardFromView
import unnamed.UsernameCheckRunnable
import unnamed.inputChangedEvent
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import org.koin.core.qualifier.named
import unnamed.setOnClick
import org.koin.core.component.KoinComponent
import java.util.Locale
import java.util.regex.Pattern

/**
 * Must be created from XML with an AppCompatActivity context: the only constructor takes an
 * AttributeSet, and initViews casts the context to reach its fragment manager.
 */
class GbtSmartTextLayout : RelativeLayout, CountryClickListener, KoinComponent {

    lateinit var llCity: LinearLayout
    lateinit var imgCountry: ImageView
    lateinit var txtCountryCode: AppCompatTextView
    lateinit var tiMainEditText: TextInputLayout
    lateinit var tiConfirmationEditText: TextInputLayout
    lateinit var etMainEditText: AppCompatEditText
    lateinit var etConfirmationEditText: AppCompatEditText
    lateinit var llErrorContainer: LinearLayout
    lateinit var llErrorConfirmationContainer: LinearLayout
    lateinit var llConfirmationPassword: LinearLayout
    lateinit var viewDivider: View
    lateinit var viewConfirmationDivider: View
    lateinit var countrySelectionDialog: CountrySelectionDialog
    lateinit var fragmentManager: FragmentManager
    /**
     * Null until the user picks a country in the dialog; the locale-based default shown at
     * start-up changes only the flag and dial code, not this field.
     */
    internal var selectedCountry: Country? = null

    /**
     * Set once from the styled attributes in initViews, and -1 when absent, which falls through to
     * the multiline setup; showError and showFieldEmptyError also read it to pick a divider.
     */
    private var inputMode = -1
    private var hint: String? = ""
    /**
     * Read only by setupPasswordMode to show or hide the confirmation row; the attribute default
     * in initViews is true.
     */
    private var confirmationVisible: Boolean = false
    /**
     * Only the PNR blur check reads it, at the moment focus is lost, so changing it after
     * construction still takes effect.
     */
    private var isRequired: Boolean = false
    companion object {
        /**
         * Both ranges are inclusive: a 20-character password passes and 21 fails; a username needs
         * 5 to 25 characters.
         */
        val PASSWORD_LENGTH_LIMIT = 8..20
        val USERNAME_LENGTH_LIMIT = 5..25

        // What UsernameCheckRunnable reads and sets of the field.
        fun checkSymbolOrSpaces(view: GbtSmartTextLayout): Boolean = view.hasSymbolOrSpaces

        /**
         * Gives the runnable the view's lazily resolved driver; the first call here triggers the
         * Koin lookup.
         */
        fun getGbtDriverOf(view: GbtSmartTextLayout): GbtDriver = view.gbtDriver

        /**
         * Lets the runnable overwrite the length flag; addUsernameErrors reads it as its third
         * check, paired with the availability suggestion text.
         */
        fun setUsernameLengthValid(view: GbtSmartTextLayout, valid: Boolean) {
            view.usernameLengthValid = valid
        }
    }

    /**
     * The JvmName is needed because this member and the CharSequence? extension further down would
     * otherwise compile to the same JVM name and parameter type.
     */
    @JvmName("isValidEmailText")
    fun isValidEmail(text: CharSequence?): Boolean = text.isValidEmail()

    /**
     * What the field holds can't be sent: some text is typed and the field shows a problem with
     * it, or, as an e-mail field, it is no e-mail address. An empty field is not invalid here.
     */
    fun isInvalid(): Boolean = text.isNotBlank() && (hasErrors() || (inputMode == 1 && !text.isValidEmail()))

    /** The server's answer that the username is taken, shown under the field. */
    fun setUsernameError(error: String) = showError(error)

    /**
     * Loaded once in initViews and used only to pick the dial code and flag for the device locale.
     */
    private var countries: List<Country>? = null
    /**
     * Wall-clock time of the latest username edit whose length was in range.
     */
    internal var lastTextEdit: Long = 0
    /**
     * Both handlers are created only in username mode; reading either in another mode throws,
     * because they are lateinit.
     */
    lateinit var usernameHandler: Handler
    lateinit var uiThreadHandler: Handler
    /**
     * Set true when the last edit had 5 to 25 characters and false otherwise, unless the runnable
     * has since changed it through setUsernameLengthValid.
     */
    private var usernameLengthValid: Boolean = false
    /**
     * Runs after each username edit and is rescheduled on every new edit: once typing has paused,
     * it asks the server whether the username is free (UsernameCheckRunnable).
     */
    private val usernameRunnable: Runnable = UsernameCheckRunnable(this)
    /**
     * Milliseconds the username check waits after the last in-range edit. Each new edit cancels
     * and reposts it, so three quick edits 200 ms apart produce a single check 500 ms after the
     * third.
     */
    internal var delay = 500L

    /**
     * Resolved from Koin with the "gbt" qualifier on first access only; the synchronized lazy
     * makes concurrent first accesses share one instance.
     */
    private val gbtDriver: GbtDriver
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED, GbtDriverProvider(this, named("gbt"), null))

    /**
     * Reads the main field live. Setting it goes through setText, so the active mode's TextWatcher
     * runs and rebuilds the error list as if the user had typed.
     */
    var text: String
        get() = etMainEditText.text.toString()
        set(value) {
            etMainEditText.setText(value)
        }

    fun setIsRequired(isRequired: Boolean) {
        this.isRequired = isRequired
    }

    /**
     * Called by the country dialog; a null pick is ignored and leaves the dialog open.
     */
    override fun onCountryClick(country: Country?) {

        if (country == null) return

        txtCountryCode.text = country.dialCode
        imgCountry.setImageResource(country.flagResId)
        countrySelectionDialog.dismissDialog()

        selectedCountry = country
        // Re-runs the phone check on any number already typed: empty text shows nothing, an
        // invalid number ends with exactly one error bullet, and a valid one clears the list.
        if (etMainEditText.text.toString().isNotEmpty()) {
            if (!etMainEditText.text.toString().isValidPhone()) {
                llErrorContainer.removeAllViews()
                addMainError(context.getString(R.string.mobile_number_invalid), ContextCompat.getColor(context, R.color.engineeringOrange))
            } else {
                llErrorContainer.removeAllViews()
            }
        }
    }

    /**
     * Rebuilds the username list from four checks paired by index with four messages. A message is
     * shown when its check fails, and a blank field shows all four. Example: "ab" has no symbols
     * but fails the length check and the length flag, so two bullets appear.
     */
    private fun addUsernameErrors(color: Int) {
        llErrorContainer.removeAllViews()
        // The order must match the message list below, because entries are looked up by position.
        val passes = arrayListOf(!hasSymbolOrSpaces,  checkLengthRange(USERNAME_LENGTH_LIMIT), usernameLengthValid, !etMainEditText.text.toString().isValidEmail())
        arrayListOf(R.string.username_no_symbols_suggestion, R.string.username_char_limit_error, R.string.username_available_suggestion, R.string.username_not_mail_error).forEachIndexed { index, idRes ->
            if(etMainEditText.text!!.isBlank() || !passes[index]) {
                addMainError(context.getString(idRes), ContextCompat.getColor(context, color))
            }
        }
    }

    /**
     * Confirmation bullets go into their own container, so the match error can be cleared without
     * touching the main field's list, while hasErrors still counts them.
     */
    private fun addConfirmationError(text: String, textColor: Int) {
        val llParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        llParams.topMargin = context.dpToPx(0f)
        val textView = TextView(context)
        textView.layoutParams = llParams
        textView.text = "• $text"
        textView.setTextColor(textColor)

        llErrorConfirmationContainer.addView(textView)
    }

    /**
     * Every error on the main field is a TextView child of llErrorContainer. The password logic
     * later removes children by position, so the order in which bullets are added matters.
     */
    private fun addMainError(text: String, textColor: Int) {
        val llParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        llParams.topMargin = context.dpToPx(0f)
        val textView = TextView(context)
        textView.layoutParams = llParams
        textView.text = "• $text"
        textView.setTextColor(textColor)

        llErrorContainer.addView(textView)
    }

    /**
     * Always adds exactly three bullets in this order: length, digit and letter, symbol. The
     * password checks rely on index 0 being the length bullet and the last child being the symbol
     * bullet.
     */
    private fun addPasswordErrors(color: Int) {
        llErrorContainer.removeAllViews()

        addMainError(context.getString(R.string.password_char_limit_error), ContextCompat.getColor(context, color))
        addMainError(context.getString(R.string.password_number_letter_suggestion), ContextCompat.getColor(context, color) )
        addMainError(context.getString(R.string.password_validation_format_symbols_error), ContextCompat.getColor(context, color) )
    }

    /**
     * The only constructor, so the view can be built only with attributes, as from a layout file.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs)
    }

    private fun setupNameValidation() {
        // Errors appear on blur for an empty field and are cleared on focus. Text made only of
        // spaces counts as empty, because the trim drops every character up to and including the
        // space.
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (etMainEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                    showError(context.getString(R.string.name_required))
                }else
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
            }else{
                llErrorContainer.removeAllViews()
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Clearing before each change lets afterTextChanged decide afresh whether the name
                // error is needed.
                llErrorContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                if (etMainEditText.text.toString().isNotEmpty()) {
                    // hasValidName must match the whole text, so "Anne-Marie" passes while "John3"
                    // fails on the trailing digit.
                    if (!hasValidName) {
                        llErrorContainer.removeAllViews()
                        addMainError(context.getString(R.string.name_validation_error), ContextCompat.getColor(context, R.color.engineeringOrange) )
                    }
                }
            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
    }


    private fun setupPasswordMode() {
        // The confirmation row is visible by default, because the attribute falls back to true.
        llConfirmationPassword.visibility = if (confirmationVisible) View.VISIBLE else View.GONE
        etMainEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        etMainEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        // Assumes viewDivider sits in a RelativeLayout; its top margin is cleared only in password
        // mode.
        val param = viewDivider.layoutParams as RelativeLayout.LayoutParams
        param.topMargin = 0
        viewDivider.layoutParams = param
        tiMainEditText.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        llCity.visibility = View.GONE
        // setupPasswordValidation installs the main field's focus listener and
        // setupConfirmationWatcher installs the second field's, so neither overwrites the other.
        setupPasswordValidation()
        setupConfirmationWatcher()
    }

    private fun setupConfirmationWatcher() {
        etConfirmationEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewConfirmationDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            }else{
                if (etConfirmationEditText.text.toString().isEmpty()) {
                    viewConfirmationDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                }else{
                    viewConfirmationDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
                }
            }
        }

        // Compares the two fields on each confirmation edit. An empty confirmation shows no
        // mismatch; validateConfirmation reports that case instead.
        val textWatcherConfirmation = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                llErrorConfirmationContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                llErrorConfirmationContainer.removeAllViews()
                if (etConfirmationEditText.text.toString().isNotEmpty()) {
                    if (etConfirmationEditText.text.toString() != etMainEditText.text.toString()) {
                        llErrorConfirmationContainer.removeAllViews()
                        addConfirmationError(context.getString(R.string.password_match_error), ContextCompat.getColor(context, R.color.engineeringOrange) )
                    }
                }

            }
        }
        etConfirmationEditText.addTextChangedListener(textWatcherConfirmation)
    }

    private fun setupPasswordValidation() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {

                // Editing the password also clears and re-evaluates the mismatch bullet, so it
                // disappears once the fields agree again, whichever field was edited.
                llErrorConfirmationContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                llErrorConfirmationContainer.removeAllViews()
                if (etConfirmationEditText.text.toString().isNotEmpty()) {
                    if (etConfirmationEditText.text.toString() != etMainEditText.text.toString()) {
                        llErrorConfirmationContainer.removeAllViews()
                        addConfirmationError(context.getString(R.string.password_match_error), ContextCompat.getColor(context, R.color.engineeringOrange) )
                    }
                }

                // Starts from all three hints and removes the ones that are met. Example
                // "abcdefgh#": length 9 removes the first bullet, there is no digit so the
                // digit-and-letter branch is skipped, and '#' with no spaces removes the last
                // bullet, leaving only the digit-and-letter hint.
                if (etMainEditText.text.toString().isNotEmpty()) {
                    addPasswordErrors(R.color.colorAccent)
                    if (checkLengthRange(PASSWORD_LENGTH_LIMIT)) {
                        llErrorContainer.removeViewAt(0)
                    }
                    // Meeting the digit-and-letter rule rebuilds the list instead of removing by
                    // index: in range leaves only the symbol hint, out of range keeps the length
                    // and symbol hints.
                    if (hasDigitAndLetter) {
                        if (checkLengthRange(PASSWORD_LENGTH_LIMIT)) {
                            llErrorContainer.removeAllViews()
                            addMainError(context.getString(R.string.password_validation_format_symbols_error), ContextCompat.getColor(context, R.color.colorAccent) )
                        } else {
                            llErrorContainer.removeAllViews()
                            addMainError(context.getString(R.string.password_char_limit_error), ContextCompat.getColor(context, R.color.colorAccent) )
                            addMainError(context.getString(R.string.password_validation_format_symbols_error), ContextCompat.getColor(context, R.color.colorAccent) )
                        }
                    }
                    // Removes the last bullet, which every branch above leaves as the symbol hint,
                    // and at least one bullet always exists here. "abc12345#" therefore ends with
                    // no bullets, so hasErrors becomes false.
                    if (hasSymbolAndNoSpaces) {
                        llErrorContainer.removeViewAt(llErrorContainer.childCount-1)
                    }
                }

            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
        // On focus the three hints appear in the accent colour; on blur the list is cleared first.
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                llErrorContainer.removeAllViews()
                addPasswordErrors(R.color.colorAccent)
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            }else{
                if (etMainEditText.text.toString().isEmpty()) {
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                    llErrorContainer.removeAllViews()
                }else{
                    llErrorContainer.removeAllViews()
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
                }
            }
            // After the focus branch, a non-empty password goes through the same removal steps as
            // the watcher, but unmet hints turn orange once focus leaves.
            if (etMainEditText.text.toString().isNotEmpty()) {
                val color = if (hasFocus) R.color.colorAccent else R.color.engineeringOrange
                addPasswordErrors(color)
                if (checkLengthRange(PASSWORD_LENGTH_LIMIT))
                    llErrorContainer.removeViewAt(0)
                if (hasDigitAndLetter) {
                    if (checkLengthRange(PASSWORD_LENGTH_LIMIT)) {
                        llErrorContainer.removeAllViews()
                        addMainError(context.getString(R.string.password_validation_format_symbols_error),
                            ContextCompat.getColor(context, color) )
                    } else{
                        llErrorContainer.removeAllViews()
                        addMainError(context.getString(R.string.password_char_limit_error),
                            ContextCompat.getColor(context, color) )
                        addMainError(context.getString(R.string.password_validation_format_symbols_error),
                            ContextCompat.getColor(context, color) )
                    }



                }
                if (hasSymbolAndNoSpaces) {
                    llErrorContainer.removeViewAt(llErrorContainer.childCount-1)
                }
            }

        }

    }

    private fun setupMobileInput() {
        etMainEditText.inputType = InputType.TYPE_CLASS_PHONE

        // On blur a blank number only colours the divider orange and adds no message, unlike the
        // name, e-mail and multiline modes.
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (etMainEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                } else
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
            }else{
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                llErrorContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                if (etMainEditText.text.toString().isNotEmpty()) {
                    // onTextChanged has already emptied the list, so an invalid number gets one
                    // bullet. The check needs 6 to 15 digits with an optional leading plus, so
                    // "12345" fails and "123456" passes.
                    if (!etMainEditText.text.toString().isValidPhone()) {
                        addMainError(context.getString(R.string.mobile_number_invalid), ContextCompat.getColor(context, R.color.engineeringOrange) )
                    } else {
                        llErrorContainer.removeAllViews()
                    }
                }
            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
    }

    private fun setupPnrInput() {
        // Only characters in the allowed_chars_for_pnr string can be typed, and the filter caps
        // the length at 6.
        etMainEditText.keyListener = DigitsKeyListener.getInstance(R.string.allowed_chars_for_pnr.getString())
        etMainEditText.filters = arrayOf(InputFilter.LengthFilter(6))
        // setRawInputType adds the all-capitals flag without replacing the DigitsKeyListener set
        // above, which assigning inputType would do.
        etMainEditText.setRawInputType(etMainEditText.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (etMainEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    // A blank PNR is an error only when the field is required; otherwise blur
                    // leaves the divider and errors unchanged.
                    if (isRequired) {
                        viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                        showError(context.getString(R.string.field_empty_error))
                    }
                }else {
                    llErrorContainer.removeAllViews()
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
                }
            } else {
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                llErrorContainer.removeAllViews()
                // Refocusing a partly typed code shows the invalid message again, since the list
                // was just cleared; the check is for exactly 6 characters.
                if (etMainEditText.text?.isNullOrBlank() == false && etMainEditText.text?.length != 6) {
                    showError(R.string.invalid_pnr.getString())
                }
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                llErrorContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                // Only blank text or exactly 6 characters pass, so "AB12" shows the invalid
                // message after onTextChanged cleared the list.
                if (editable.isBlank() || editable.length == 6) return
                showError(R.string.invalid_pnr.getString())
            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
    }

    private fun setupUsernameInput() {
        // Handler() binds to the looper of the thread running the constructor, normally the main
        // thread for a view.
        usernameHandler = Handler()
        uiThreadHandler = Handler(Looper.getMainLooper())

        // On focus the username hints appear in the accent colour; on blur they are cleared, then
        // rebuilt in orange if any text remains.
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (etMainEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                    llErrorContainer.removeAllViews()
                }else {
                    llErrorContainer.removeAllViews()
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
                }
            }
            else {
                llErrorContainer.removeAllViews()
                addUsernameErrors(R.color.colorAccent)
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            if (etMainEditText.text.toString().isNotEmpty()) {
                val color = if (hasFocus) R.color.colorAccent else R.color.engineeringOrange
                addUsernameErrors(color)
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Cancels any pending check on every change, so only the last edit in a burst
                // schedules one.
                usernameHandler.removeCallbacks(usernameRunnable)
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                // Only in-range lengths start a check; shorter or longer text just marks the
                // length flag false and schedules nothing.
                if (USERNAME_LENGTH_LIMIT.contains(editable.length)) {
                    usernameLengthValid = true
                    if (editable.isValidEmail()){
                        llErrorContainer.removeAllViews()
                        addMainError(context.getString(R.string.username_not_mail_error),ContextCompat.getColor(context, R.color.engineeringOrange))
                    }
                    lastTextEdit = System.currentTimeMillis()
                    usernameHandler.postDelayed(usernameRunnable, delay)
                } else {
                    usernameLengthValid = false
                }

                // The list is always rebuilt from scratch at the end, so what shows after an edit
                // is decided by addUsernameErrors alone.
                llErrorContainer.removeAllViews()
                addUsernameErrors(R.color.colorAccent)
            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
        etMainEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * Inclusive check on the current length of the main text: with the password range, 8 and 20
     * pass, while 7 and 21 fail.
     */
    private fun checkLengthRange(range: IntRange): Boolean =
            range.contains(etMainEditText.text.toString().length)

    /**
     * Checks only that the confirmation is non-empty, and shows the mismatch text when it is
     * empty; whether the fields match is left to the watchers' bullets, which hasErrors reports.
     */
    fun validateConfirmation(): Boolean {
        if (etConfirmationEditText.text!!.isEmpty()) {
            llErrorConfirmationContainer.removeAllViews()
            addConfirmationError(context.getString(R.string.password_match_error), ContextCompat.getColor(context, R.color.engineeringOrange) )
        }
        return etConfirmationEditText.text!!.isNotEmpty()
    }

    /**
     * True when the text holds at least one ASCII digit and one ASCII letter; letters outside a-z
     * and A-Z do not count.
     */
    val hasDigitAndLetter: Boolean
        get() = etMainEditText.text.toString().contains(Regex(".*[0-9].*")) &&
        etMainEditText.text.toString().contains(Regex(".*[a-zA-Z].*"))

    /**
     * True only when the text has no whitespace at all and contains @, # or $. Other symbols do
     * not count, so "abc12345!" keeps the symbol hint.
     */
    private val hasSymbolAndNoSpaces: Boolean
        get() = etMainEditText.text.toString().contains(Regex("^(?!.*\\s).*[@#$].*"))

    /**
     * True for any whitespace or any character that is not an ASCII letter or digit, so "user_1"
     * and accented letters both count.
     */
    private val hasSymbolOrSpaces: Boolean
        get() = etMainEditText.text.toString().contains(Regex(".*(\\s|[^a-zA-Z0-9]).*"))

    /**
     * The anchors make this a whole-text match: an optional leading letter or apostrophe, then
     * letters, spaces, apostrophes, hyphens or dots, ending in a letter with at most one trailing
     * dot.
     */
    val hasValidName: Boolean
        get() {
            val matcher: String = etMainEditText.text.toString()
            return matcher.contains(Regex(".*^[\\p{L}']?[ \\p{L}'\\-.]*[\\p{L}][.]?\$.*"))
        }

    fun CharSequence?.isValidEmail() = this != null && Pattern.compile(
            "[A-Z0-9a-z._'%+\\-]{1,256}@[A-Za-z0-9.-]{1,64}\\.[A-Za-z]{2,25}"
    ).matcher(this).matches()

    /**
     * An optional plus, then 6 to 15 digits in total: one digit followed by 5 to 14 more.
     */
    fun CharSequence?.isValidPhone() = this != null &&
            Pattern.compile("^\\+?[0-9]\\d{5,14}\$").matcher(this).matches()

    private fun initViews(set: AttributeSet) {
        // Inflates into this view, so every findViewById below searches its children; the views
        // must be found before any mode setup runs.
        inflate(context, R.layout.gbt_smart_text_layout, this)
        llCity = findViewById(R.id.llCity)
        tiMainEditText = findViewById(R.id.tiMainEditText)
        etMainEditText = findViewById(R.id.etMainEditText)
        viewDivider = findViewById(R.id.viewDivider)
        viewConfirmationDivider = findViewById(R.id.viewConfirmationDivider)
        llErrorContainer = findViewById(R.id.llErrorContainer)
        llConfirmationPassword = findViewById(R.id.llConfirmationPassword)
        tiConfirmationEditText = findViewById(R.id.tiConfirmationEditText)
        etConfirmationEditText = findViewById(R.id.etConfirmationEditText)
        llErrorConfirmationContainer = findViewById(R.id.llErrorConfirmationContainer)
        imgCountry = findViewById(R.id.imgCountry)
        txtCountryCode = findViewById(R.id.etCountryCode)
        countries = CountryRepository.getCountries()
        countrySelectionDialog = CountrySelectionDialog()
        // Throws a ClassCastException if the view's context is not an AppCompatActivity.
        fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val mainContainer = findViewById<RelativeLayout>(R.id.rlMainLayout)
        // Focus that lands on the outer container is forwarded to the main edit text.
        mainContainer?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etMainEditText.requestFocus()
        }

        val styledAttrs = context.theme.obtainStyledAttributes(set, R.styleable.GbtSmartTextLayout, 0, 0)

        // The attributes are recycled in finally, even if a setup step throws.
        try {
            // Defaults when attributes are absent: mode -1 (multiline), confirmation shown, field
            // not required.
            inputMode = styledAttrs.getInteger(3, -1)
            hint = styledAttrs.getString(0)
            confirmationVisible = styledAttrs.getBoolean(2, true)
            isRequired = styledAttrs.getBoolean(1, false)
            applyTypeface(context, etMainEditText, etConfirmationEditText)

            // Input modes: 0 name, 1 e-mail, 2 password, 4 mobile, 5 username, 6 PNR, anything else multiline
            if (inputMode != 4) {
                llCity.visibility = View.GONE
            } else {
                llCity.setOnClick {
                    openCountryDialog()
                    it.hideKeyboardFromView(context)
                }
                updateSelectedCountryView()
            }

            when (inputMode) {
                0 -> {
                    setupNameValidation()
                }
                1 -> {
                    setupEmailInput()
                }
                2 -> {
                    setupPasswordMode()
                }
                6 -> {
                    setupPnrInput()
                }
                5 -> {
                    setupUsernameInput()
                }
                4 -> {
                    setupMobileInput()
                }
                else -> setupMultilineInput()
            }
            // The hint is set last, after the mode has changed the input type and listeners.
            etMainEditText.hint = hint
        } finally {
            styledAttrs.recycle()
        }
    }

    /**
     * Scans every country and applies each one whose ISO code equals the default locale's region,
     * ignoring case; if none matches, the layout's own defaults stay. Requires countries to be
     * loaded, which initViews does first.
     */
    private fun updateSelectedCountryView() {
        countries!!.forEach {
            if (it.isoCode.equals(Locale.getDefault().country, ignoreCase = true)) {
                txtCountryCode.text = it.dialCode
                imgCountry.setImageResource(it.flagResId)
            }
        }
    }

    private fun setupMultilineInput() {
        // Multi-line text, and the flag keeps the enter key from being turned into an editor
        // action.
        etMainEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        etMainEditText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        etMainEditText.setSingleLine(false)
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Unlike PNR mode, an empty multiline field always shows the empty-field error on
                // blur.
                if (etMainEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
                    showError(context.getString(R.string.field_empty_error))
                }else{
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
                }
            } else {
                llErrorContainer.removeAllViews()
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                llErrorContainer.removeAllViews()
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                llErrorContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
    }

    private fun setupEmailInput() {
        etMainEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        etMainEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus clears errors only when the text is blank, so a typed invalid address
                // keeps its bullet while editing resumes.
                if (etMainEditText.text.toString().trimStart().isBlank()) {
                    llErrorContainer.removeAllViews()
                }

                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                if (etMainEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showError(context.getString(R.string.field_empty_error))
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))

                } else{
                    viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.silverChalice))
                }
            }
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
                llErrorContainer.removeAllViews()
            }

            override fun afterTextChanged(editable: Editable) {
                inputChangedEvent().l(true)
                // The list was cleared in onTextChanged, so at most one format bullet exists.
                if (etMainEditText.text.toString().isNotEmpty()) {
                    if (!editable.toString().isValidEmail())
                        addMainError(context.getString(R.string.email_format_invalid_error), ContextCompat.getColor(context, R.color.engineeringOrange) )
                }
            }
        }
        etMainEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Validity is judged by bullet count: any TextView in either container counts, including hints
     * shown in the accent colour.
     */
    fun hasErrors() = llErrorContainer.childCount > 0 || llErrorConfirmationContainer.childCount > 0

    /**
     * Only AppCompatEditText views get the font; any other view passed in is left as it is.
     */
    private fun applyTypeface(context: Context, vararg views: View) {
        views.forEach {
            val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.benton_sans), Typeface.NORMAL)
            if (it is AppCompatEditText) {
                it.typeface = typeface
            }
        }
    }

    private fun openCountryDialog() {
        // The listener is attached on every call, before the K0() check, so onCountryClick
        // receives the pick from the shared dialog instance.
        countrySelectionDialog.setListener(this)
        if (countrySelectionDialog.K0()) return
        countrySelectionDialog.showDialog(
            fragmentManager,
            CountrySelectionDialog::class.java.name
        )
    }

    /**
     * Replaces the whole main list with one empty-field bullet.
     */
    fun showFieldEmptyError() {
        llErrorContainer.removeAllViews()
        addMainError(context.getString(R.string.field_empty_error), ContextCompat.getColor(context, R.color.engineeringOrange) )
        // The divider is recoloured only while the main field is unfocused, because a focused
        // field keeps the accent colour set by its focus listener; mode 3 recolours the
        // confirmation divider instead.
        if (!etMainEditText.hasFocus())
            if (inputMode == 3) {
                viewConfirmationDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
            } else {
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
            }
    }

    /**
     * Works like showFieldEmptyError with a caller-supplied message; it backs setUsernameError and
     * the blur checks of the name, PNR, multiline and e-mail modes.
     */
    fun showError(error: String) {
        llErrorContainer.removeAllViews()
        addMainError(error, ContextCompat.getColor(context, R.color.engineeringOrange) )
        if (!etMainEditText.hasFocus())
            if (inputMode == 3) {
                viewConfirmationDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
            } else {
                viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.engineeringOrange))
            }
    }

}
