/*
 * Reads a font name from one styled attribute of a text view and, unless the view is in the layout
 * editor, applies it as the view's typeface with its current style kept. Any failure while loading
 * the font is swallowed, so the old typeface stays.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

object FontApplier {
    fun applyCustomFont(textView: TextView, context: Context, set: AttributeSet?, customViewResId: IntArray, i: Int) {
        var string: String? = null
        // Index i picks the attribute within customViewResId, and the array is recycled in finally
        // even if reading it throws.
        val array = context.theme.obtainStyledAttributes(set, customViewResId, 0, 0)
        try {
            string = array.getString(i)
        } finally {
            array.recycle()
        }
        if (!textView.isInEditMode && !TextUtils.isEmpty(string)) {
            try {
                val locale = LocaleHelper.getLocale(context)
                // Names with an extension are loaded from assets, others are system font families
                val typeface = if (string!!.lowercase(locale).contains(".")) {
                    Typeface.createFromAsset(context.assets, string)
                } else {
                    Typeface.create(string, textView.typeface.style)
                }
                textView.setTypeface(typeface, textView.typeface.style)
            } catch (e: Exception) {
            }
        }
    }
}
