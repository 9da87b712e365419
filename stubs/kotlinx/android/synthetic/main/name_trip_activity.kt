// Stand-in for the Kotlin Android Extensions synthetic views of layout name_trip_activity (that plugin is not served): findViewById on the activity.
package kotlinx.android.synthetic.main.name_trip_activity

import android.app.Activity
import android.widget.Button
import com.ixrerex.android.gbt.prod.R

val Activity.submit_btn: Button? get() = findViewById(R.id.submit_btn)
