/*
 * Decides whether to ask the user for a Play in-app review, and starts that review.
 * shouldRequestReview reads the stored epoch day of the last review from UserPreferences. It
 * answers yes when none is stored or when three or more calendar months have passed.
 * launchReviewFlow then asks Play for review info asynchronously, and either launches the review
 * or logs the error code through LogReporter. Koin injects both collaborators on their first use.
 */
package unnamed

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewException
import com.ixrerex.android.gbt.data.model.db.GbtLogContent

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.app.Activity

class ReviewPrompter(private val reviewManager: ReviewManager) : InAppReviewService, KoinComponent {

    private val storage : UserPreferences by inject()
    private val analyticsLogger: LogReporter by inject()

    override fun shouldRequestReview(): Boolean {
        return try {
            val lastReviewTimeDays = storage.lastReviewTime

            // -1 marks "never reviewed", so a user who has never reviewed is always asked.
            if (lastReviewTimeDays != -1L) {
                // Both days are moved to the 1st of their month, so whole calendar months are
                // counted, with now taken in UTC. A review on the last day of month 1 and a check
                // on the first day of month 4 give 3, which is enough.
                val now = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
                val timeOfLastReview = LocalDate.ofEpochDay(lastReviewTimeDays).withDayOfMonth(1)
                val months = ChronoUnit.MONTHS.between(timeOfLastReview, now)

                months >= 3
            } else { true }

        } catch (ex: Exception) {
            // Any failure reading or converting the stored day suppresses the prompt rather than
            // showing it.
            false
        }
    }

    override fun launchReviewFlow(activity: Activity) {
        val reviewInfo = reviewManager.requestReviewFlow()
        // The listener runs once Play's task finishes. A review is launched only after a
        // ReviewInfo arrives.
        reviewInfo.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                reviewManager.launchReviewFlow(activity, reviewInfo)
            } else {
                val reviewException = (task.exception as ReviewException)
                val errorCode = reviewException.errorCode
                analyticsLogger.logError(AppEventType.APP_REVIEW_FAILURE.name,
                    GbtLogContent("${AppEventType.APP_REVIEW_FAILURE.getDescription()} - Error Code: $errorCode"))
            }
        }
    }

}
