package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R

/**
 * The user check found no usable account for the address (or could not be made): the user is
 * told so and stays on the check-user screen.
 */
fun LandingActivity.presentContaminationDialog() {
    AlertDialog.Builder(this)
        .setTitle(R.string.user_check_failed_title)
        .setMessage(R.string.user_check_failed_message)
        .setPositiveButton(R.string.ok, null)
        .show()
}

/** A new user: registration starts at its information page with the address checked. */
fun LandingActivity.goToRegistrationWithUser() {
    findNavController(R.id.nav_host_fragment)
        .navigate(R.id.registerInformationFragment, bundleOf("EMAIL_ADDRESS" to getStoredEmail()))
}

private fun LandingActivity.getStoredEmail(): String =
    org.koin.core.context.GlobalContext.get().get<DataManager>().getStoredProfileId()
