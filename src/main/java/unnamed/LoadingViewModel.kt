/*
 * Exposes a loading flag and an error event. Showing the loader posts true at once, while hiding
 * it first refreshes data on an IO coroutine and only then posts false or an error.
 */
package unnamed

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoadingViewModel : ViewModel(), KoinComponent {

    private val dataManager: DataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DataManager>() }

    val loadingState: SingleEventLiveData<Boolean>
    val errorEvent: SingleEventLiveData<Void>

    init {
        loadingState = SingleEventLiveData()
        errorEvent = SingleEventLiveData()
    }

    fun setLoading(loading: Boolean) {

        if (loading) {
            // Update immediately when showing
            loadingState.postValue(loading)
        } else {
            // When hiding, refresh the data first
            launchOnIo {
                // A null error means the refresh succeeded, which simply hides the loader.
                dataManager.refreshData({ error ->
                    if (error != null) {
                        when {
                            // Code 1009 resets the session and clears the database before hiding
                            // the loader. Code 1010 posts errorEvent instead and leaves
                            // loadingState untouched.
                            error is ApiError && error.code == 1009 ->
                            {
                                dataManager.resetSession()
                                dataManager.clearDatabase()
                                loadingState.postValue(false)
                            }
                            error is ApiError && error.code == 1010 -> errorEvent.postValue(null)
                            else -> loadingState.postValue(false)
                        }
                    } else {
                        loadingState.postValue(false)
                    }
                })
            }
        }
    }
}
