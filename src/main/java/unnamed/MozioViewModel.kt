/*
 * Fetches a URL for the given pnr inside launchOnIo and posts it to urlLiveData. It posts the
 * shared defaultError to errorLiveData when the answer is empty or failed, or when a
 * NullPointerException or IllegalArgumentException is thrown.
 */
package unnamed

import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Currency
import java.util.Locale

class MozioViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access rather than when the view model is constructed.
     */
    private val repository: DataManager by lazy {
        get<DataManager>()
    }

    val errorLiveData = SingleLiveEvent<AlertData>()
    val urlLiveData = SingleLiveEvent<String>()

    fun fetchMozioUrl(pnr: String) {
        launchOnIo {
            try {
                // Currency.getInstance throws IllegalArgumentException for an unsupported locale
                // country, which the catch below turns into defaultError, and it may return null
                // for a country without a currency, which falls back to an empty code.
                val currencyCode = Currency.getInstance(Locale.getDefault())?.currencyCode ?: ""
                // Success and Failure are handled. Any other result posts to neither LiveData.
                when (val urlResponse: ResultWrapper<String?> =
                    repository.fetchStringResult(pnr = pnr, currencyCode = currencyCode)) {
                    is Success -> if (urlResponse.value == null)
                        // A Success whose value is null is treated like a failure and shows
                        // defaultError.
                        errorLiveData.postValue(defaultError) else urlLiveData.postValue(
                        urlResponse.value
                    )
                    // A refused or failed call shows the same error as an empty answer.
                    is Failure -> errorLiveData.postValue(defaultError)
                }
            } catch (nullPointerException: NullPointerException) {
                errorLiveData.postValue(defaultError)
            } catch (illegalArgumentException: IllegalArgumentException) {
                errorLiveData.postValue(defaultError)
            }
        }
    }

    companion object {

        /**
         * Built once when the companion is first loaded, so both strings are resolved then and
         * shared by every instance.
         */
        val defaultError =
            AlertData(
                title = UiResources.getStringResource(R.string.mozio_error_title),
                message = UiResources.getStringResource(R.string.mozio_generic_error_description)
            )
    }
}
