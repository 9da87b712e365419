/*
 * Activity-result contract that starts the trip-naming screen with an input string and reports
 * whether the screen finished successfully.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.ixrerex.android.gbt.trips.NameTripActivity;

public final class NameTripContract extends ActivityContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The input string is handed to NameTripActivity's own intent builder, which decides how
        // it is packed.
        return NameTripActivity.Companion.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // True only for Activity.RESULT_OK (-1) with a non-null intent. Example: RESULT_OK with no
        // data gives false, as does a cancelled result (0).
        return intent != null && resultCode == -1;
    }
}
