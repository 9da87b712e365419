/*
 * Builds an in-app review manager on the application context of the given Context, after first
 * passing the original context to PlayCoreDialogWrapperActivity.a.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public class ReviewManagerFactory {
    public static InAppReviewManager createReviewManager(Context context) {
        PlayCoreDialogWrapperActivity.a(context);
        Context context1 = ContextHelper.getApplicationContext(context);
        return new com.google.android.play.core.review.c_2(new PlayCoreClient(context1));
    }
}
