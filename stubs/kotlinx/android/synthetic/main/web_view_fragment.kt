// Stand-in for the Kotlin Android Extensions synthetic views of layout web_view_fragment (that plugin is not served): findViewById on the fragment's view.
package kotlinx.android.synthetic.main.web_view_fragment

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.android.gbt.prod.R

val Fragment.main_web_view: WebView? get() = view?.findViewById(R.id.main_web_view)
val Fragment.web_view_progress: ProgressBar? get() = view?.findViewById(R.id.web_view_progress)
val Fragment.info_tv: TextView? get() = view?.findViewById(R.id.info_tv)
