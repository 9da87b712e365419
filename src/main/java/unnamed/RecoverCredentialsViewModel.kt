/*
 * Supplies the texts and the recovery request for a screen that recovers either a password or a
 * username, as chosen by whatToRecover. The texts are picked once, when the object is built.
 * recoverCredentials sends a verification email for "username" and resets the password for any
 * other value. It logs an analytics event only on Success and returns the repository's Result
 * unchanged.
 */
package unnamed

import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecoverCredentialsViewModel(val whatToRecover: String) : BaseViewModel(), KoinComponent {
    private val repository by inject<DataManager>()
    private val analytics by inject<LogReporter>()
    /**
     * Only the exact string "password" selects the password texts; every other value gets the
     * username texts.
     */
    private var messages = when (whatToRecover) {
        "password" -> {
            RecoveryTexts(R.string.forgot_password_title.getStringResource(),
                    R.string.forgot_password_text.getStringResource(),
                    R.string.forgot_password_reset.getStringResource())
        }
        else -> {
            RecoveryTexts(R.string.forgot_username_title.getStringResource(),
                    R.string.forgot_username_text.getStringResource(),
                    R.string.forgot_username_positive_button.getStringResource())
        }
    }

    fun getTitle(): String {
        return messages.title
    }

    fun getText(): String {
        return messages.text
    }

    fun getPositiveButton(): String {
        return messages.positiveButton
    }

    /** What this screen recovers ("password" or "username"), handed on to the mail-sent screen. */
    fun getRecoveryType(): String = whatToRecover

    /**
     * value goes straight to the repository, and a failed response is returned without any
     * logging.
     */
    suspend fun recoverCredentials(value: String): Result<Boolean, Error> {
        return when (whatToRecover) {
            "username" -> {
                val response = repository.sendVerificationEmail(value)
                // Logging only after Success keeps failed attempts out of the REMEMBER_USERNAME
                // analytics.
                if (response is Success) {
                    analytics.logInfo(AppEventType.REMEMBER_USERNAME.name,
                            GbtLogContent(AppEventType.REMEMBER_USERNAME.description))
                }
                response
            }
            else -> {
                val response = repository.resetPassword(value)
                if (response is Success) {
                    analytics.logInfo(AppEventType.RESET_PASSWORD.name,
                            GbtLogContent(AppEventType.RESET_PASSWORD.description))
                }
                response
            }
        }
    }
}
