/*
 * Shows an info page for a segment detail. newInstance stores the title and body in the argument
 * bundle, onCreateView binds the body text, and onResume writes the title into the host's
 * toolbar_title_info view. The bundle keys used by newInstance must match the keys the readers
 * use. The title and its animation are applied only when the host is a SegmentDetailActivity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.segment.SegmentDetailActivity

class SegmentDetailInfoFragment : Fragment() {

  object ToolbarConfig : Function1<ToolbarOptions, Unit> {

    override fun invoke(options: ToolbarOptions): Unit = with(options) {
      homeEnabled = true
      titleEnabled = true
      shadowEnabled = false
    }
  }

  companion object {

    fun newInstance(segmentDetailInfoData: SegmentDetailInfoData): SegmentDetailInfoFragment {
      val fragment = SegmentDetailInfoFragment()
      val args = Bundle()
      args.putString("INFO_TITLE", segmentDetailInfoData.title)
      args.putString("INFO_BODY", segmentDetailInfoData.body)
      fragment.arguments = args
      return fragment
    }

  }

  private lateinit var binding: SegmentDetailInfoFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = SegmentDetailInfoFragmentBinding.inflate(inflater, container, false)
    // A missing body argument shows as empty text.
    binding.bodyText = arguments?.getString("INFO_BODY") ?: ""

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
  }

  override fun onResume() {
    super.onResume()
    // Running on each resume sets the title again whenever this fragment becomes active.
    updateTitle()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupToolbar() {
    // Requires the host to be an AppCompatActivity.
    val activity = this.activity as AppCompatActivity
    activity.setupActionBar(R.id.toolbar, ToolbarConfig)
  }

  private fun updateTitle() {
    if (activity is SegmentDetailActivity) {
      activity?.findViewById<TextView>(R.id.toolbar_title_info)?.let { it.text =
        arguments?.getString("INFO_TITLE") ?: ""
      }
      (activity as SegmentDetailActivity).animateToolbarTitles(true)
    }
  }
}
