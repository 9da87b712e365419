/*
 * Binding adapters that the layouts call through their binding attributes to style text, wire
 * click handling, set colours, tints and margins, and set up a map camera. Several adapters post
 * their work to the view so that it runs after the view is attached and, where they read `layout`,
 * after it has been laid out. The link adapters find a label's position inside the full text with
 * a case-insensitive search. They attach spans over that range and set `LinkMovementMethod` so
 * taps reach the clickable spans. An `IndexOutOfBoundsException` from a label that is not found is
 * caught and leaves the text as it was. Colours and drawables are resolved through the application
 * context, not the view's own context.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.material.tabs.TabLayout
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode
import com.ixrerex.android.gbt.login.LoginField
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.util.CustomTypefaceSpan
import com.ixrerex.android.gbt.util.InfoSection
import com.ixrerex.android.gbt.util.NotUnderlinedSpan
import unnamed.UiResources.getFormattedString
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Binding adapters used by the layouts
 */
object ViewBindings {

    /**
     * Highlights the QrCode label and links the instructions label in the Activate Account (KDS) screen
     */
    @BindingAdapter("bindActivateAccountPage")
    @JvmStatic
    fun bindActivateAccountText(textView: TextView, viewModel: NeoViewModel) {
        // The text is built by formatting the detail string with the two labels as its arguments,
        // so both labels appear literally inside it, and the positions of those labels are then
        // found by search.
        textView.post {
            val leftSpanName =
                textView.context.getString(R.string.qrcode_label)
            val rightSpanName = textView.context.getString(R.string.view_instructions_label)
            val text =
                getFormattedString(R.string.kds_activate_account_detail_label, leftSpanName, rightSpanName)
            @ColorInt val color =
                ContextCompat.getColor(AmexGbtApplication.applicationContext(), R.color.colorAccent)
            try {
                val spannable = SpannableStringBuilder(text)
                // The plain text is set before any span is applied, so if a span range fails and
                // the catch below runs, the view still shows the message without styling.
                textView.text = spannable
                // The search ignores case and returns -1 when the label is absent; start then
                // becomes -1 and setSpan throws. For example, a label found at 12 with length 7
                // gives the span 12..19.
                val strLeft = spannable.indexOf(leftSpanName, 0, true)
                val startLeft = strLeft + 0
                val endLeft = startLeft + leftSpanName.length
                val strRight = spannable.indexOf(rightSpanName, 0, true)
                val startRight = strRight + 0
                val endRight = startRight + rightSpanName.length
                val flag = SPAN_INCLUSIVE_INCLUSIVE
                spannable.setSpan(ForegroundColorSpan(color), startLeft, endLeft,flag)
                // The instructions label gets an EventSpan that carries the view model's
                // finishEvent, while the QR code label is only coloured; the movement method set
                // below lets taps reach the span.
                spannable.setSpan(EventSpan(viewModel.finishEvent), startRight, endRight, flag)
                textView.text = spannable
                textView.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }

    /**
     * Sets the success message and the action label of the QrCode scanner screen
     */
    @BindingAdapter("scanSuccess")
    @JvmStatic
    fun setScanSuccessMessage(textView: TextView, isScanExpired: Boolean) {
       // Nothing happens when the flag is false, so the view keeps whatever text the layout gave
       // it.
       if (isScanExpired){
           textView.post {
               val messageText =
                   textView.context.getString(R.string.code_scanned_successfully)
               val actionText = textView.context.getString(R.string.scan_success_action_label)
               try {
                   // Example: with a 25-character message and a 10-character action, the builder
                   // is 25 + 1 + 10 = 36 characters long and the 0.875 size span covers 26..36,
                   // which is only the action text.
                   val spannableMessage = SpannableStringBuilder(messageText, 0, messageText.length)
                       .append("\n${actionText}")
                   spannableMessage.setSpan(
                       RelativeSizeSpan(0.875F),
                       spannableMessage.length - actionText.length,
                       spannableMessage.length,
                       SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   textView.text = spannableMessage

               } catch (e: IndexOutOfBoundsException) { }
           }
       }

    }

    /**
     * Splits a long text at the last '.' within its first 230 characters and styles the leading part
     */
    @BindingAdapter("trimLongText")
    @JvmStatic
    fun trimLongText(textView: TextView, enabled: Boolean) {

        // Keeps characters 0..splitIndex, including the '.', then a blank line, then the rest with
        // its leading whitespace removed. The three style spans cover 0 until splitIndex, so the
        // '.' itself is not styled. Example: a split at 120 styles 0..119 and the rest begins at
        // index 123.
        fun styleSequence(sequence: CharSequence, splitIndex: Int): SpannableStringBuilder {
            try {
                val copy = sequence
                val benton = Typeface.create(ResourcesCompat.getFont(AmexGbtApplication.applicationContext(), R.font.benton_sans_light), Typeface.NORMAL)
                @ColorInt val darkBlueGrey =
                    ContextCompat.getColor(AmexGbtApplication.applicationContext(), R.color.darkBlueGrey)
                val flag = SPAN_EXCLUSIVE_EXCLUSIVE
                val spannable = SpannableStringBuilder(copy, 0, splitIndex+1)
                    .append("\n\n")
                    .append(copy.subSequence(splitIndex+1, copy.length).trimStart())
                spannable.setSpan(CustomTypefaceSpan(benton), 0, splitIndex, flag)
                spannable.setSpan(ForegroundColorSpan(darkBlueGrey), 0, splitIndex, flag)
                spannable.setSpan(RelativeSizeSpan(1.5F), 0, splitIndex, flag)
                return spannable
            } catch (e: IndexOutOfBoundsException) {
                // On a bad split index the caller replaces the view's text with this empty
                // builder.
                return SpannableStringBuilder("")
            }

        }

        if(enabled) {
            textView.post {
                // A null layout means the view has not been laid out yet, and the text is then
                // left as it is.
                if (textView.layout != null) {
                    val maxLength = 230
                    // Texts of 230 characters or fewer are never changed.
                    if (textView.text.length > maxLength) {
                        var i = maxLength

                        // The text must contain a '.' that is not only its final character;
                        // otherwise no split is tried.
                        val dotIndex = textView.text.indexOf('.')
                        if (dotIndex != -1
                            && dotIndex+1 != textView.text.length) {

                            // Walks back from index 230 to the nearest '.'. If there is none,
                            // getOrNull(-1) returns null and the walk stops with i = -1.
                            while (textView.text.getOrNull(i) != null
                                && textView.text.getOrNull(i) != '.'
                            )
                                i--
                            if (i >= 0 && i < textView.text.length)
                                textView.text = styleSequence(textView.text, i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the Terms and Services links
     */
    @BindingAdapter("bindTermsOfService")
    @JvmStatic
    fun bindTermsOfService(textView: TextView, viewModel: TermsViewModel) {
        // Same flow as the activate-account text, but the text comes from a plain resource string
        // and both labels become EventSpans.
        textView.post {
            val leftSpanName =
                textView.context.getString(R.string.terms_of_service)
            val rightSpanName = textView.context.getString(R.string.digital_services)
            // The description string must contain both label strings literally; a missing one
            // makes setSpan throw, and the view keeps the plain text set on the next lines.
            val text =
                getResourceString(R.string.sso_terms_of_service_description)
            try {
                val spannable = SpannableStringBuilder(text)
                textView.text = spannable
                val strLeft = spannable.indexOf(leftSpanName, 0, true)
                val startLeft = strLeft + 0
                val endLeft = startLeft + leftSpanName.length
                val strRight = spannable.indexOf(rightSpanName, 0, true)
                val startRight = strRight + 0
                val endRight = startRight + rightSpanName.length
                val flag = SPAN_INCLUSIVE_INCLUSIVE
                spannable.setSpan(
                    EventSpan(viewModel.onTermsOfService),
                    startLeft,
                    endLeft,
                    flag
                )
                spannable.setSpan(
                    EventSpan(viewModel.onDigitalServices),
                    startRight,
                    endRight,
                    flag
                )
                textView.text = spannable
                textView.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: IndexOutOfBoundsException) {
                // Unlike the other link adapters, this failure is logged rather than ignored.
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Highlights the given email address in the text
     */
    @BindingAdapter("highlightEmail")
    @JvmStatic
    fun highlightEmail(textView: TextView, emailAddress: String) {
            textView.post {
                @ColorInt val color =
                    ContextCompat.getColor(AmexGbtApplication.applicationContext(), R.color.colorAccent)
                val text = textView.text
                val emailIndex = text.indexOf(emailAddress, 0, true)
                val start = emailIndex + 0
                val end = start + emailAddress.length
                val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                try {
                    val emailHighlight = SpannableStringBuilder(textView.text)
                    emailHighlight.setSpan(ForegroundColorSpan(color), start, end, flag)
                    textView.text = emailHighlight
                } catch (e: IndexOutOfBoundsException) {
                }
            }
    }

    /**
     * Sets the Username/Password links
     */
    @BindingAdapter("bindForgotLinks")
    @JvmStatic
    fun bindForgotLinks(
        textView: TextView,
        viewModel: UsernameLoginViewModel) {

            // The text is only assigned after both spans succeed, so on a failure the view keeps
            // its previous text.
            textView.post {
                val leftSpanName =
                    textView.context.getString(R.string.forgot_username_label)
                val rightSpanName = textView.context.getString(R.string.forgot_password_label)
                val text =
                    getFormattedString(R.string.forgot_or_reset_password_cta, leftSpanName, rightSpanName)
                try {
                    val spannable = SpannableStringBuilder(text)
                    val strLeft = spannable.indexOf(leftSpanName, 0, true)
                    val startLeft = strLeft + 0
                    val endLeft = startLeft + leftSpanName.length
                    val strRight = spannable.indexOf(rightSpanName, 0, true)
                    val startRight = strRight + 0
                    val endRight = startRight + rightSpanName.length
                    val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    // Both links carry the same login result event and differ only in the
                    // LoginField passed along with it.
                    spannable.setSpan(
                        EventSpan(
                            viewModel.getLoginResult(),
                            LoginField.USERNAME
                        ), startLeft, endLeft, flag
                    )
                    spannable.setSpan(
                        EventSpan(
                            viewModel.getLoginResult(),
                            LoginField.PASSWORD
                        ), startRight, endRight, flag
                    )
                    textView.text = spannable
                    textView.movementMethod = LinkMovementMethod.getInstance()
                } catch (e: IndexOutOfBoundsException) {
                }
            }

    }

    /**
     * Bind binds the GeoPoint object to the MapView object camera coordinates
     */
    @BindingAdapter("bindMapCamera")
    @JvmStatic
    fun bindMapCamera(mapView: MapView?, geoPoint: GeoPoint?) {
        // A null MapView is ignored.
        if (mapView != null) {
            // Forwards MapView's create lifecycle call with an empty state bundle before the map
            // is requested, and does so on every binding.
            mapView.onCreate(Bundle())

            // The camera is set only once the map is ready, in the asynchronous callback.
            mapView.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    map?.uiSettings?.setZoomControlsEnabled(false)

                    map?.setMapStyle(MapStyles.DEFAULT)

                    // When geoPoint or its parts are null, the target falls back to
                    // LatLngConstants.getZeroLatLng() and the zoom falls back to 10.
                    val cameraPosition = CameraPosition.Builder()
                        .target(geoPoint?.latLng ?: LatLngConstants.getZeroLatLng())
                        .zoom(geoPoint?.zoomLevel?.zoomLevel ?: 10f)
                        .build()

                    map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            })
        }
    }
    /**
     * Applies a background color, drawable or tint depending on the view type
     */
    @BindingAdapter("setBackgroundTint")
    @JvmStatic
    fun setBackgroundTint(view: View, @DrawableRes resource: Int) {
        // A resource of 0 means nothing to apply. Views other than the three types below are also
        // left unchanged.
        if (resource != 0) {
            // The same id is used as a colour for LinearLayout and AppCompatEditText, and as a
            // drawable for ImageView.
            when (view) {
                is LinearLayout -> view.setBackgroundColor(ContextCompat.getColor(AmexGbtApplication.applicationContext(), resource))
                is AppCompatEditText -> {
                    // This branch resolves resource as a color and applies it as the tint; the
                    // other branches resolve it as a resource too.
                    val tint = ColorStateList.valueOf(ContextCompat.getColor(AmexGbtApplication.applicationContext(), resource))
                    ViewCompat.setBackgroundTintList(view, tint)
                }
                is ImageView -> view.background = ContextCompat.getDrawable(AmexGbtApplication.applicationContext(), resource)
            }
        }
    }

    /**
     * Highlights clickable buttons in forms
     */
    @BindingAdapter("setButtonHighlight")
    @JvmStatic
    fun setButtonHighlight(button: Button, isHighlighted: Boolean) {
        // The tint is replaced every time, with the accent colour when highlighted and marine blue
        // otherwise.
        if (isHighlighted)
            button.backgroundTintList = ColorStateList.valueOf(button.color(R.color.colorAccent))
        else
            button.backgroundTintList = ColorStateList.valueOf(button.color(R.color.marineBlue))
    }

    /**
     * formatTabCounts reformats the titles of the first two tabs
     */
    @BindingAdapter("setTabTotals")
    @JvmStatic
    fun formatTabCounts(tabLayout: TabLayout, show: Boolean) {
        if (show) {
            // Only tabs 0 and 1 are reformatted. Each one's text becomes its count, turned into a
            // string and passed through formatCount. Other tabs, and calls with show false, are
            // left unchanged.
            tabLayout.getTabAt(0)?.let { tab ->
                tab.text = tab.count.toString().formatCount()
            }
            tabLayout.getTabAt(1)?.let { tab ->
                tab.text = tab.count.toString().formatCount()
            }
        }
    }

    /**
     * Adds a read more label when the subtitle text is too long
     */
    @BindingAdapter("removeTextMoreLink")
    @JvmStatic
    fun showReadMoreLink(constraintLayout: ConstraintLayout, show: Boolean) {
        if (show) {
            @ColorInt val colorAccent = ContextCompat.getColor(AmexGbtApplication.applicationContext(), R.color.colorAccent)
            (constraintLayout.getViewById(R.id.txtSubtitle) as TextView).let { txtSubtitle ->
                txtSubtitle.post {
                    // Runs only when the laid-out text needs more lines than maxLines allows.
                    if (txtSubtitle.layout != null && txtSubtitle.layout.lineCount > txtSubtitle.maxLines) {
                        // The separate more-info button is hidden because the inline label
                        // replaces it.
                        val btnMore: View = constraintLayout.getViewById(R.id.btn_tm_more_info)
                        btnMore.visibility = View.GONE

                        val readMore =  txtSubtitle.context.getString(R.string.read_more_label)
                        val readMoreCharCount = "... $readMore".length //To account for the chars will be appended
                        // Example: if the last visible line ends at 150 and the label is 9
                        // characters, "... " plus the label is 13 characters, so the cut starts at
                        // 137.
                        var lineEndIndex: Int = txtSubtitle.layout.getLineEnd(txtSubtitle.maxLines - 1) - readMoreCharCount

                        // Walks back to a space so no word is cut. If the character before that
                        // space is a comma or period, the index moves onto it, so the cut text
                        // drops that punctuation before the ellipsis.
                        while (txtSubtitle.text[lineEndIndex] != ' ') lineEndIndex--
                        if (txtSubtitle.text[lineEndIndex - 1] == ',' || (txtSubtitle.text[lineEndIndex - 1] == '.')) lineEndIndex--

                        val spannable = SpannableStringBuilder(txtSubtitle.text, 0, lineEndIndex)
                            .append("... ${readMore}")
                        try {
                            // Only the label is coloured; the ellipsis keeps the normal text
                            // colour.
                            spannable.setSpan(ForegroundColorSpan(colorAccent), spannable.length-readMore.length, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                            txtSubtitle.text = spannable


                        } catch (e: IndexOutOfBoundsException) {

                        }
                    }
                }

            }
        }

    }

    /**
     * Changes the CheckedTextView checkMark tint when is checked/not checked
     */
    @BindingAdapter("setCheckMarkTint")
    @JvmStatic
    fun setCheckMarkTint(view: CheckedTextView, isChecked: Boolean) {

        // The filter is cleared first so that only the tint set below affects the check mark.
        view.checkMarkDrawable.clearColorFilter()

        // The checked state is set here along with the tint, so the binding value decides both.
        if (isChecked) {
            view.isChecked = true
            view.checkMarkDrawable.setTint(
                ContextCompat.getColor(
                    AmexGbtApplication.applicationContext(),
                    R.color.colorAccent
                )
            )
        } else {
            view.isChecked = false
            view.checkMarkDrawable.setTint(
                ContextCompat.getColor(
                    AmexGbtApplication.applicationContext(),
                    R.color.silverChalice
                )
            )
        }
    }

    /**
     * Updates information in a RecyclerView adapter in a generalized way
     */
    @BindingAdapter("bindRecyclerItems")
    @JvmStatic
    fun setRecyclerItems(list: RecyclerView, items: List<Any>?) {
        // Adapters of any other type are ignored. A null list returns without updating, so the
        // adapter keeps its current items.
        if (list.adapter is BaseRecyclerAdapter<*>) {
            val adapter: BaseRecyclerAdapter<Any> = list.adapter as BaseRecyclerAdapter<Any>
            adapter.updateItems(items ?: return)
        }
    }

    /**
     * Styles the urls present in the text and links them to the Messages ViewModel
     */
    @BindingAdapter("bindUrlLinks")
    @JvmStatic
    fun linkifyUrls(textView: TextView, viewModel: MessagesViewModel) {

        // The typeface is built once per binding, before the post, and shared by every match.
        val fontTypeface =
            Typeface.create(ResourcesCompat.getFont(AmexGbtApplication.applicationContext(), R.font.benton_sans_medium), Typeface.NORMAL)
        textView.post {
            // The platform's web-URL pattern is matched against the current text. Each match gets
            // the medium typeface and an EventSpan carrying the matched URL string.
            val urlPattern: Pattern = Patterns.WEB_URL
            val matcher: Matcher = urlPattern.matcher(textView.text)
            val spanBuilder: Spannable = SpannableStringBuilder(textView.text)

            while (matcher.find()) {
                // The span position comes from the match's own start in the text; an out-of-range
                // span makes setSpan throw, and that match is skipped.
                val messageSpan = matcher.start()
                val start = messageSpan + 0
                val end = start + matcher.group().length
                try {
                    spanBuilder.setSpan(
                        CustomTypefaceSpan(fontTypeface),
                        start,
                        end,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanBuilder.setSpan(
                        EventSpan(viewModel.getMessageErrorEvent(), matcher.group()),
                        start,
                        end,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                } catch (e: IndexOutOfBoundsException) {

                }
            }
            // The movement method is what lets taps reach the EventSpans. The styled copy replaces
            // the text only after all matches have been processed.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spanBuilder

        }
    }

    /**
     * Removes the text decoration of a TextView
     */
    @BindingAdapter("removeUnderline")
    @JvmStatic
    fun removeUnderline(textView: TextView, hasUnderline: Boolean) {
        // Only text that is already Spannable is changed, and the span is added to that same
        // object in place.
        if (hasUnderline && textView.text is Spannable) {
            val s = textView.text as Spannable
            // INCLUSIVE_EXCLUSIVE makes text inserted at the start take on the span, while text
            // appended at the end does not.
            s.setSpan(NotUnderlinedSpan(), 0, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Transforms an enum type to a string resource
     */
    @BindingAdapter("bindTypeStringRes")
    @JvmStatic
    fun setSegmentLabel(textView: TextView, text: String, segmentType: TravelMode?) {

        // Maps a label key and travel mode to a string resource id, with "--" meaning no match.
        // Example: ("LOYALTY_LABEL", RAIL) gives rider_number_label, while ("PHONE_LABEL", AIR)
        // gives "--".
        val value: Any = when (text) {
            "REF_LABEL" -> {
                when (segmentType) {
                    TravelMode.AIR -> R.string.airline_booking_ref
                    TravelMode.RAIL -> R.string.segment_rail_ref_label
                    else -> "--"
                }
            }
            "PHONE_LABEL" -> {
                when (segmentType) {
                    TravelMode.CAR -> R.string.car_company_phone_label
                    else -> "--"
                }
            }
            "ALT_REF_LABEL" -> {
                when (segmentType) {
                    TravelMode.CAR -> R.string.confirmation_label
                    else -> "--"
                }
            }
            "LOYALTY_LABEL" -> {
                when (segmentType) {
                    TravelMode.AIR -> R.string.flyer_number_label
                    TravelMode.RAIL -> R.string.rider_number_label
                    else -> "--"
                }
            }
            else -> {
                "--"
            }
        }
        // On "--" the adapter returns early, leaving the view's current text in place.
        if (value == "--") return
        // An Int value is set as a string resource id, so the view loads the text from resources.
        when (value) {
            is String -> textView.setText(value, TextView.BufferType.NORMAL)
            is Int -> textView.setText(value, TextView.BufferType.NORMAL)
        }
    }

    /**
     * Add a SeeMore link to a TextView
     */
    @BindingAdapter("addSeeMoreLink")
    @JvmStatic
    fun addSeeMoreLink(textView: TextView, viewModel: SegmentViewModel, spanKind: InfoSection) {
        textView.post {
            // Needs a laid-out view whose text overflows maxLines and a tag; the tag is cast to
            // String below.
            if (textView.layout != null && textView.tag != null && textView.layout.lineCount > textView.maxLines) {
                val seeMore = textView.context.getString(R.string.see_more_label)
                // Non-breaking spaces keep a multi-word label together on one line when the text
                // wraps.
                val seeMoreNbsp = seeMore.replace(' ', '\u00A0')

                // Same cut as the read-more adapter: step back by the length of "... " plus the
                // label, move back to a space, and drop a trailing comma or period.
                var lineEndIndex = textView.layout.getLineEnd(textView.maxLines - 1) - "... $seeMoreNbsp".length
                while (textView.text[lineEndIndex] != ' ') lineEndIndex--
                if (textView.text[lineEndIndex - 1] == ',' || (textView.text[lineEndIndex - 1] == '.')) lineEndIndex--

                try {
                val spannable = SpannableStringBuilder(textView.text, 0, lineEndIndex).append("... $seeMoreNbsp")
                    // The span gets the untruncated text, read from textView.text before the
                    // view's text is replaced, along with the tag and the section kind, so a tap
                    // can pass on the full content.
                    spannable.setSpan(
                        ClickableLinkSpan(viewModel.actionEvents, textView.tag as String, textView.text.toString(), spanKind),
                        spannable.length-seeMoreNbsp.length,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = spannable
                    textView.movementMethod = LinkMovementMethod.getInstance()
                } catch (e: IndexOutOfBoundsException) {}
            }
        }

    }

    /**
     * Change an image's resource source
     */
    @BindingAdapter("setImageRes")
    @JvmStatic
    fun setImageRes(view: ImageView, imageResource: Int) {
        view.setImageResource(imageResource)
    }

    /**
     * Changes a text color
     */
    @BindingAdapter("setTextColorRes")
    @JvmStatic
    fun setTextColorRes(textView: TextView, colorRes: Int) {
        // The id is resolved as a colour through the application context, and the colour replaces
        // any colour set earlier.
        textView.setTextColor(ContextCompat.getColor(AmexGbtApplication.applicationContext(), colorRes))
    }

    /**
     * Sets the drawable tint
     */
    @BindingAdapter("setDrawableTint")
    @JvmStatic
    fun setDrawableTint(view: TextView, @ColorRes resource: Int) {
        // Holds the four relative drawables (start, top, end, bottom); unset positions are null
        // and are skipped.
        val drawables = view.compoundDrawablesRelative
        if (resource != 0) {
            for (drawable in drawables) {
                if (drawable != null) {
                    drawable.clearColorFilter()
                    // SRC_ATOP recolours only the drawable's non-transparent pixels, so the icon
                    // keeps its shape.
                    drawable.setColorFilter(ContextCompat.getColor(AmexGbtApplication.applicationContext(), resource), PorterDuff.Mode.SRC_ATOP)
                }
            }
        } else {
            // A resource of 0 removes any tint applied earlier.
            for (drawable in drawables) {
                if (drawable != null) {
                    drawable.clearColorFilter()
                }
            }
        }
    }

    /**
     * Fade out animation after a delay
     */
    @BindingAdapter("fadeOutAfterDelay")
    @JvmStatic
    fun fadeOutView(view: View, show: Boolean) {
        // The show flag and the visibility are checked when the 2-second delay ends, not at
        // binding time, so a view hidden in the meantime is not animated.
        view.postDelayed({
            if (show && view.visibility == View.VISIBLE) {
                val fadeOut = AnimationUtils.loadAnimation(view.context, android.R.anim.fade_out).apply {
                    duration = 1000
                }
                fadeOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        // INVISIBLE keeps the view's layout space, so the views around it do not
                        // shift after the fade.
                        view.visibility = View.INVISIBLE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}
                })
                view.startAnimation(fadeOut)
            }
        }, 2000)
    }

    /**
     * Sets a foreground drawable on a layout
     */
    @BindingAdapter("addShade")
    @JvmStatic
    fun setForegroundColor(layout: FrameLayout, @DrawableRes resource: Int) {
        // With 0, the current foreground is kept.
        if (resource != 0) {
            layout.foreground = ContextCompat.getDrawable(
                AmexGbtApplication.applicationContext(),
                resource
            )
        }
    }

    /**
     * Sets a top margin
     */
    @BindingAdapter("bindTopMargin")
    @JvmStatic
    fun setTopMargin(view: View, dimen: Float) {
        // The view's layout params must be MarginLayoutParams; otherwise the cast throws.
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The float is truncated, so 12.7 gives a top margin of 12 pixels. The other three margins
        // are kept.
        params.setMargins(params.leftMargin, (dimen).toInt(), params.rightMargin, params.bottomMargin)
        // Assigning the params back makes the view request a new layout so the margin takes
        // effect.
        view.layoutParams = params
    }

    /**
     * Sets a bottom margin
     */
    @BindingAdapter("bindBottomMargin")
    @JvmStatic
    fun setBottomMargin(view: View, dimen: Float) {
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Same as the top margin, but only the bottom margin changes.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (dimen).toInt())
        view.layoutParams = params
    }


    /**
     * Sets a click listener that disables the view for a second after each click
     */
    @BindingAdapter("bindClickListener")
    @JvmStatic
    fun setThrottledClickListener(view: View, clickListener: ClickCallback) {
        // The listener runs inside setOnThrottledClickListener. It also keeps its own one-second
        // lock on the view's isEnabled flag.
        view.setOnThrottledClickListener {
            if (view.isEnabled) {
                // The view is disabled before the callback runs, so clicks arriving during or
                // right after the callback are dropped. The delayed post always sets enabled back
                // to true after 1000 ms.
                view.isEnabled = false
                view.cancelPendingInputEvents()
                view.postDelayed({
                    view.isEnabled = true
                }, 1000)

                clickListener.onClick(it)
            } else {
                // While the view is locked, queued input is cancelled and the callback is not
                // called.
                view.cancelPendingInputEvents()
            }
        }
    }

    /**
     * Binds a switch click callback
     */
    @BindingAdapter("bindSwitchClickListener")
    @JvmStatic
    fun setSwitchClickListener(constraintLayout: ConstraintLayout, listener: SwitchClickListener) {
        // A tap anywhere on the layout is passed on as a switch click.
        constraintLayout.setOnClickListener {
            // Only direct children are checked. Every SwitchCompat among them is passed to the
            // listener, and a layout with none does nothing.
            constraintLayout.children.forEach {
                if (it is SwitchCompat) {
                    listener.onSwitchClick(it)
                }
            }
        }
    }

    /**
     * Changes a text color for Accent color
     */
    @BindingAdapter("setAccentTextColor")
    @JvmStatic
    fun setAccentTextColor(textView: TextView, enabled: Boolean) {
        // The accent colour is applied only when enabled is false; when it is true the text colour
        // is left unchanged.
        if (!enabled) {
            textView.post {
                textView.setTextColor(ContextCompat.getColor(AmexGbtApplication.applicationContext(), R.color.colorAccent))
            }
        }
    }


    /**
     * Sets the privacy statement link
     */
    @BindingAdapter("bindPrivacyLink")
    @JvmStatic
    fun bindPrivacyLink(
        textView: TextView,
        viewModel: TermsViewModel
    ) {

        // The link label must appear literally in the privacy string. If it does not, setSpan
        // throws, the plain text set first stays, and the error is logged.
        textView.post {
            val legalLinkSpanName =
                textView.context.getString(R.string.global_privacy_statement)
            val text =
                getResourceString(R.string.privacy_statement_link_label)
            try {
                val spannable = SpannableStringBuilder(text)
                textView.text = spannable
                val strLeft = spannable.indexOf(legalLinkSpanName, 0, true)
                val startLeft = strLeft + 0
                val endLeft = startLeft + legalLinkSpanName.length
                val flag = Spanned.SPAN_INCLUSIVE_INCLUSIVE
                // Taps on the label send the view model's onPrivider event.
                spannable.setSpan(EventSpan(viewModel.onPrivider), startLeft, endLeft, flag)
                textView.text = spannable
                textView.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: IndexOutOfBoundsException) {
                ErrorLogger.log(e)
            }
        }
    }

    /** The onClick binding of the segment card: the view calls the binding's click callback. */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        // A null listener removes any click handling set before.
        view.setOnClickListener(listener)
    }

    /** The enabled binding of the segment card's check-out button. */
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        // On a view that also uses the throttled click listener, that listener sets isEnabled back
        // to true one second after a click, which replaces the value set here.
        view.isEnabled = enabled
    }
}
