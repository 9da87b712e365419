// Stand-in for the Kotlin Android Extensions synthetic views of layout trips_pager_fragment (that plugin is not served): findViewById on the fragment's view.
package kotlinx.android.synthetic.main.trips_pager_fragment

import android.widget.Button
import androidx.fragment.app.Fragment
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.banner.Banner

val Fragment.addTripsButton: Button? get() = view?.findViewById(R.id.addTripsButton)
val Fragment.banner: Banner? get() = view?.findViewById(R.id.banner)
