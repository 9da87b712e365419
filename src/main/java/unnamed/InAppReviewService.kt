package unnamed

import android.app.Activity

/** Play in-app review, asked for at most once per period. */
interface InAppReviewService {
    fun shouldRequestReview(): Boolean

    fun launchReviewFlow(activity: Activity)

    fun requestReview(activity: Activity) = launchReviewFlow(activity)
}
