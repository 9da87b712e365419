/*
 * Builds the settings screen from two section layouts inflated into one container and bound to a
 * single view model, so both sections read and write the same state; any value sent on
 * navigationEvent closes the screen.
 */
package com.ixrerex.android.gbt.registration

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixrerex.android.gbt.prod.BR
import com.ixrerex.android.gbt.prod.R
import unnamed.Activity3
import unnamed.EnvironmentSettingsActivityBinding
import unnamed.RegistrationViewModel

/**
 * The server and sign-in mode settings (layout environment_settings_activity): the server choice
 * (environment_settings_env_layout) and the sign-in mode (environment_settings_auth_layout), both
 * bound to one RegistrationViewModel; Save checks and stores them, then the screen closes.
 */
class EnvironmentSettingsActivity : Activity3() {
    /**
     * Created on first access in onCreate and shared by both sections and the Save button.
     */
    val viewModel by lazy { RegistrationViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EnvironmentSettingsActivityBinding>(this, R.layout.environment_settings_activity)
        val sections = binding.root.findViewById<ViewGroup>(R.id.settings_sections)
        for (layout in intArrayOf(R.layout.environment_settings_env_layout, R.layout.environment_settings_auth_layout)) {
            val section = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, sections, true)
            section.setVariable(BR.viewModel, viewModel)
            // The lifecycle owner lets LiveData used in the section layouts update the views;
            // executePendingBindings fills them at once rather than on the next frame.
            section.lifecycleOwner = this
            section.executePendingBindings()
        }
        binding.root.findViewById<Button>(R.id.save_settings_btn).setOnClickListener { viewModel.submit() }
        viewModel.navigationEvent.observe(this, Observer { finish() })
    }
}
