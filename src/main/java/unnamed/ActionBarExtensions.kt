package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * ActivityExtensionsKt.setupActionBar for the screens that call it on an AppCompatActivity
 * receiver: toolbar becomes the support action bar, and configure sets its options.
 */
fun AppCompatActivity.setupActionBar(toolbar: Int, configure: ToolbarOptions.() -> Unit) {
    setSupportActionBar(findViewById(toolbar))
    supportActionBar?.let { ToolbarOptions(it).configure() }
}
