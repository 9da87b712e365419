/*
 * Checks a typed username against the server once the user pauses typing, marking it valid or
 * posting an unavailable error to the view.
 */
package unnamed

import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout

internal class UsernameCheckRunnable(private val theView: GbtSmartTextLayout) : Runnable {

    override fun run() {
        // Proceeds only if the delay minus 500 ms has passed since the last edit; with delay 1000
        // and an edit at t, it runs after t + 500.
        if (System.currentTimeMillis() > theView.lastTextEdit + theView.delay - 500) {
            val s = theView.etMainEditText.text.toString()
            val username = s.trim { it <= ' ' }.lowercase(java.util.Locale.getDefault())
            // Email addresses and text with symbols or spaces are not checked.
            if (!theView.isValidEmail(username) && !GbtSmartTextLayout.checkSymbolOrSpaces(theView)) {
                // Runs the network check off the main thread; the error text is posted through
                // uiThreadHandler because views must be updated on the UI thread.
                launchOnIo {
                    val driver = GbtSmartTextLayout.getGbtDriverOf(theView)
                    val result = driver.checkUsername(username)

                    if (result is Success<*>) {
                        GbtSmartTextLayout.setUsernameLengthValid(theView, true)
                    } else {
                        GbtSmartTextLayout.setUsernameLengthValid(theView, false)
                        theView.uiThreadHandler.post {
                            theView.setUsernameError(theView.context.getString(R.string.username_unavailable_error))
                        }
                    }
                }
            }
        }
    }

}
