/*
 * Runs a swipeable onboarding flow whose pages are built from parallel title, description and
 * drawable lists and stored in an ArrayMap keyed by step id. The init block fills the map once at
 * construction, and the pager adapter and goToStep both reach pages by position through keyAt and
 * indexOfKey. Each page's button routes by step id: the fingerprint and notification steps show an
 * accept/decline dialog, the location step asks for permission, and every route ends in goToStep.
 * goToStep either moves the pager forward or, at the location step, finishes the activity. ACCOUNT
 * launch mode skips the dialogs, the permission request and the loading screen.
 */
package com.ixrerex.android.gbt.onboarding

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.loading.LoadingActivity
import com.ixrerex.android.gbt.neo.NeoLaunchMode
import com.ixrerex.android.gbt.prod.BR
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LocationPermissionDialog
import unnamed.OnboardingActivityBinding
import unnamed.OnboardingItemLayoutBinding
import unnamed.OnboardingStep
import unnamed.OnboardingViewModel
import unnamed.UserPreferences
import unnamed.asResourceString
import unnamed.UiResources.getStringArrayResource

class OnboardingActivity : BaseActivity(), KoinComponent, LocationPermissionDialog.PermissionResultListener {
    private val viewModel: OnboardingViewModel by inject()
    private val navigator: UserPreferences by inject()

    /**
     * These lists are mutable because init removes one entry from each, and index i must refer to
     * the same step in titles, descriptions and steps.
     */
    private val titles: MutableList<String> = getStringArrayResource(R.array.onboarding_titles).toMutableList()
    private val descriptions: MutableList<String> = getStringArrayResource(R.array.onboarding_descs).toMutableList()

    private val steps = arrayListOf(
            "A_BOOK" to R.drawable.onboarding_step_one,
            "B_CHAT" to R.drawable.onboarding_step_two,
            "C_TRVL" to R.drawable.onboarding_step_three,
            "D_FRPT" to R.drawable.onboarding_step_four,
            "E_NTNS" to R.drawable.onboarding_step_five,
            "F_LCTN" to R.drawable.onboarding_step_six
    )

    val pages: ArrayMap<String, OnboardingStep>
    private lateinit var viewDataBinding: OnboardingActivityBinding

    init {
        pages = ArrayMap<String, OnboardingStep>().apply {
            if(!viewModel.isFingerprintEnabled()) {
                // drop the fingerprint step
                listOf(titles, descriptions, steps).forEach {
                    // Index 3 in steps is the "D_FRPT" pair, so removing index 3 from all three
                    // lists keeps them aligned. Each list needs at least four entries.
                    it.removeAt(3)
                }
            }
            // Bounded by titles.size, so descriptions and steps need at least as many entries. For
            // example, six titles with fingerprint disabled gives five pages.
            for(i in 0 until titles.size) {
                put(steps[i].first, OnboardingStep(titles[i], descriptions[i], steps[i].second))
            }
        }
    }

    private fun getPage(index: Int): OnboardingStep {
        val key = pages.keyAt(index)
        // A key taken from keyAt is normally present, and this blank step is used only if the
        // lookup still returns null.
        return pages[key] ?: OnboardingStep("", "", R.drawable.onboarding_step_one)
    }

    private fun goToStep(id: String) {
        when (id) {
            "F_LCTN" -> {
                // In ACCOUNT mode, the last step only closes this screen, without clearing the
                // first-login flag or opening the loading screen.
                if(launchMode != NeoLaunchMode.ACCOUNT) {
                    navigator.setFirstLogin(false)
                    startActivity(LoadingActivity.createIntent(this))
                }
                finish()
            }
            else -> {
                // Moves to the position after the given step's index. For example, a step at index
                // 2 sends the pager to position 3.
                viewDataBinding.onboardingViewPager.currentItem = pages.indexOfKey(id) + 1
            }
        }
    }

    private fun requestPermission(onGranted: () -> Unit) {
        val permissions = LOCATION_PERMISSIONS
        // Only the first entry of the permission array is checked.
        when (ContextCompat.checkSelfPermission(this, permissions[0])) {
            PackageManager.PERMISSION_GRANTED -> {
                //already granted
                onGranted()
            }
            else -> {
                //It is not granted, regardless of whether we've asked before
                LocationPermissionDialog.newInstance(permissions, PERMISSION_DETAILS)
                        .show(supportFragmentManager, LocationPermissionDialog::class.java.name)
            }
        }
    }

    /**
     * Both the granted result and the cancelled result finish the flow, so a refusal does not
     * block onboarding.
     */
    override fun onPermissionsGranted() {
        goToStep("F_LCTN")
    }

    override fun onDialogCancelled() {
        goToStep("F_LCTN")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A missing extra makes this cast fail with a NullPointerException, which is caught,
            // so launchMode keeps its BOOKING default.
            launchMode = intent.getSerializableExtra("EXTRA_NEO_LAUNCH_MODE") as NeoLaunchMode
        } catch (e: NullPointerException) {
            // Do nothing
        }

        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.onboarding_activity)
        viewDataBinding.apply {
            this@OnboardingActivity.viewModel.let {
                // The page count comes from the map after init has dropped any step, so the
                // counter matches the pager.
                it.pageCounter.pageCount = pages.size
                viewModel = it
            }
            onboardingViewPager.apply {
                adapter = OnboardingPagerAdapter(context)
                addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    /**
     * Although it is declared below onCreate, this property is initialised during construction, so
     * it is already set when onCreate registers it.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Keeps the view model's current page in step with swipes as well as button presses.
            viewDataBinding.viewModel?.setCurrentPage(position)
        }

    }

    private var launchMode = NeoLaunchMode.BOOKING

    inner class OnboardingPagerAdapter(private val context: Context) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = OnboardingItemLayoutBinding.inflate(LayoutInflater.from(context), container, false)

            binding.setVariable(BR.step, getPage(position))

            binding.stepButton.setOnClickListener {
                // The step id comes from the pager's current item, not from this page's position,
                // because off-screen neighbour pages are inflated with the same listener.
                val id = pages.keyAt(viewDataBinding.onboardingViewPager.currentItem)

                if (launchMode != NeoLaunchMode.ACCOUNT && (id == "D_FRPT" || id == "E_NTNS")) {
                    showPromptDialog(id) { goToStep(id) }
                } else if (launchMode != NeoLaunchMode.ACCOUNT && id == "F_LCTN") {
                    requestPermission {
                        goToStep(id)
                    }
                } else {
                    goToStep(id)
                }
            }
            // The root view doubles as the page key, which is what isViewFromObject compares and
            // destroyItem removes.
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }


        private fun showPromptDialog(step: String, onDone: () -> Unit) {
            AlertDialog.Builder(context)
                    .setTitle(getString(if (step == "D_FRPT") R.string.dialog_title_fingerprint else R.string.dialog_title_notifications))
                    .setMessage(getString(if (step == "D_FRPT") R.string.dialog_message_fingerprint else R.string.dialog_message_notifications))
                    .setPositiveButton(R.string.booking_dot_com_compliance_accept, DialogInterface.OnClickListener { dialog, which ->
                        onDone()
                        // In both buttons, onDone advances the flow first, and then the view model
                        // is told whether the step was accepted or declined.
                        viewDataBinding.viewModel?.onAcceptStep(step)
                    })
                    .setNegativeButton(R.string.dialog_cancel_label, DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        onDone()
                        viewDataBinding.viewModel?.onDeclineStep(step)
                    })
                    .create()
                    .show()
        }
    }

    companion object {
        /**
         * Only fine location is requested, and requestPermission checks just this first entry.
         */
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        private val PERMISSION_DETAILS = arrayOf(
                R.string.permission_detail_location.asResourceString,
                R.string.permission_detail_alt_location.asResourceString
        )

        /**
         * The launch mode travels as a serializable extra under the same key that onCreate reads
         * back.
         */
        fun createIntent(context: Context, launchMode: NeoLaunchMode = NeoLaunchMode.BOOKING): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra("EXTRA_NEO_LAUNCH_MODE", launchMode)
            }
        }
    }
}
