/*
 * Shows instructions for importing missing trips by e-mail. onCreate makes the copy button put the
 * import address on the clipboard and show a confirmation toast. It also recolors that address
 * inside the subtitle with a span and sets up the action bar through ImportToolbarConfigurer. The
 * up arrow in that bar is handled in onOptionsItemSelected as a back press.
 */
package com.ixrerex.android.gbt.trips

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixrerex.android.gbt.prod.R
import unnamed.BaseCompatActivity
import unnamed.setOnViewClickListener
import unnamed.setupActionBar

class ImportMissingTripsActivity : BaseCompatActivity() {
    private lateinit var btnContinue: AppCompatButton
    private lateinit var txtSubtitle: TextView

    private fun copyEmailToClipboard() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("import mail", getString(R.string.import_trips_mail))
        // The clip label only describes the clip; the address string is what gets pasted.
        if (clip != null) {
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(R.string.import_email_copied_toast), Toast.LENGTH_SHORT).show()
        }
    }

    fun setupToolbar() {
        setupActionBar(toolbar = R.id.toolbar, configure = ImportToolbarConfigurer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_import_missing_trips)
        btnContinue = findViewById(R.id.copy_btn)
        txtSubtitle = findViewById(R.id.txtImportSubtitle)
        btnContinue.setOnViewClickListener { copyEmailToClipboard() }

        // Highlights the e-mail address inside the subtitle text
        val clickableSpan = object : ClickableSpan() {
            // The span is there only for its drawing style, so a tap on it does nothing.
            override fun onClick(view: View) {
                // intentional noop
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Accent color without underline, so the address stands out without looking like a
                // link.
                ds.color = ContextCompat.getColor(this@ImportMissingTripsActivity, R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }
        val email = getString(R.string.import_trips_mail)
        val item = SpannableStringBuilder(txtSubtitle.text)
        // The subtitle text must contain the address, because indexOf gives the span's start. For
        // example, an address found at index 20 with 15 characters spans 20 to 35.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        item.setSpan(clickableSpan, txtSubtitle.text.indexOf(email), txtSubtitle.text.indexOf(email) + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtSubtitle.setText(item)
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }
}
