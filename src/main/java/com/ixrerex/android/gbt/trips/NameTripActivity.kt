/*
 * Lets the user rename a trip and closes the screen after a successful save. onCreate asks
 * NameTripViewModel to load the trip whose id arrives in the TRIP_ID extra, then observes two
 * events. saveDone puts the submit button into a loading, unclickable state. saveResult either
 * keeps that state and closes the screen, or restores the button and shows an error dialog. Start
 * the activity with createIntent so the extra is present.
 */
package com.ixrerex.android.gbt.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper
import kotlinx.android.synthetic.main.name_trip_activity.*
import org.koin.android.ext.android.inject
import unnamed.DialogCloseListener
import unnamed.NameTripActivityBinding
import unnamed.NameTripViewModel
import unnamed.hideKeyboardFromActivity
import unnamed.launchOnIo
import unnamed.resetState
import unnamed.setLabel
import unnamed.setupActionBar
import unnamed.showLoading
import unnamed.startLoading

class NameTripActivity : BaseActivity() {

    private val tripNameViewModel: NameTripViewModel by inject()

    /**
     * true shows the spinner; false restores the save label and re-enables the clicks that
     * beginSubmit turned off.
     */
    private fun setSubmitLoading(loading: Boolean) {
        if (loading) {
            submit_btn?.showLoading()
        } else {
            submit_btn?.setLabel(R.string.save_label)
            submit_btn?.isClickable = true
        }
    }

    fun setupToolbar() {
        setupActionBar(toolbar = R.id.toolbar, configure = NameToolbarConfigurer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<NameTripActivityBinding>(this, R.layout.name_trip_activity)

        tripNameViewModel.apply {
            // getStringExtra returns null when the intent has no TRIP_ID extra.
            loadTrip(intent.getStringExtra(TRIP_ID))
            saveResult.observe(this@NameTripActivity, Observer { success ->
                setSubmitLoading(success)
                if (success) {
                    // Waits for the next animation frame, then keeps the screen up for 700 ms
                    // before finishing.
                    submit_btn?.postOnAnimation {
                        launchOnIo {
                            @Suppress("BlockingMethodInNonBlockingContext")
                            Thread.sleep(700)
                            finish()
                        }
                    }
                } else {
                    AlertDialog.Builder(this@NameTripActivity)
                        .setMessage(getString(R.string.server_error_generic))
                        .setPositiveButton(R.string.ok, DialogCloseListener)
                        .create()
                        .show()
                }
            })
            // Each saveDone event hides the keyboard and locks the button through beginSubmit,
            // until a failed saveResult unlocks it.
            saveDone.observe(this@NameTripActivity, Observer {
                beginSubmit()
            })
        }
        binding.viewModel = tripNameViewModel

        // The button is bound to the helper before resetState puts it into its initial state.
        ProgressButtonHelper.bindButton(this, submit_btn)
        submit_btn?.resetState()

        setupToolbar()
    }

    private fun beginSubmit() {
        hideKeyboardFromActivity()
        submit_btn?.startLoading()
        // The button stays unclickable while saving, so repeated taps are ignored; only a failed
        // saveResult re-enables it.
        submit_btn?.isClickable = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboardFromActivity()
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    companion object {
        const val TRIP_ID = "TRIP_ID"

        fun createIntent(context: Context, tripId: String) =
            Intent(context, NameTripActivity::class.java).apply {
                putExtra(TRIP_ID, tripId)
            }
    }
}
