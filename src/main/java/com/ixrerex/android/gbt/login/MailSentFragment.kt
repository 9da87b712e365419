/*
 * Confirms that a recovery email was sent. It reads the address and the "WHAT_TO_RECOVER" type
 * from the arguments, fills the info text with a message chosen by that type, and its continue
 * button returns the user to the login screen.
 */
package com.ixrerex.android.gbt.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources
import unnamed.ViewIds
import unnamed.click

class MailSentFragment : Fragment() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A hard cast, so this fragment must be hosted by a LandingActivity.
        val landingActivity = activity as LandingActivity

        arguments?.let {
            val email = it.getString("EMAIL_ADDRESS")
            val type = it.getString("WHAT_TO_RECOVER")

            // The text is only set when arguments exist and the view is found. Any type other than
            // "password" or "username", including a missing one, gives an empty message.
            view.findViewById<TextView>(ViewIds.txtInfo)?.let { infoText ->
                infoText.text =
                    when (type) {
                        "password" -> UiResources.getFormattedString(R.string.sent_email_for_password, email)
                        "username" -> UiResources.getFormattedString(R.string.sent_email_for_username, email)
                        else -> ""
                    }
            }
        }
        view.findViewById<Button>(ViewIds.continue_button)?.let {
            it.click {
                // With inclusive set to false, the screens above loginFragment are removed and
                // loginFragment stays on top.
                findNavController().popBackStack(R.id.loginFragment, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.mail_sent_fragment, container, false)
    }

    companion object
}
