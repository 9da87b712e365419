package unnamed

import android.app.Application

/** A screen that owns a data binding and lets others flush its pending bindings. */
interface BindingHolder {
    fun executePendingBindings()
}

/** A screen that keeps the views it has looked up. */
interface ViewCacheOwner

/** The account screen's router; it keeps no state. */
class AccountRouter

/** The account view model's argument: the WorkManager its refresh work is scheduled on. */
fun createHotelInfoArgs(application: Application): WorkManagerHandle = WorkManagerHandle.getInstance(application)

/** A string resource in the current language. */
fun stringResource(id: Int): String = UiResources.getStringResource(id)
