/*
 * Shows a full-screen, searchable list of countries from CountryRepository and narrows it as the
 * search query in SearchQueryViewModel changes. onCreateView clears the query, observes
 * queryLiveData, builds the adapter and attaches it to the list. Each query string the observer
 * receives goes to CountriesAdapter.filterCountries. Any listener must be set through setListener
 * before the view is created, because the adapter receives it only once. Tapping the close button
 * or cancelling the dialog hides the keyboard and then dismisses.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrerex.android.gbt.prod.R
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import org.koin.android.ext.android.inject

class CountrySelectionDialog : BaseFragment() {
    /**
     * Handed to the adapter in onCreateView, so a value set later never reaches the list.
     */
    private var listener: CountrySelectedListener? = null
    private val viewModel by inject<SearchQueryViewModel>()
    private var countryListRecyclerView: IndexFastScrollRecyclerView? = null
    private var closeButton: ImageButton? = null
    private lateinit var viewDataBinding: CountrySelectionDialogBinding
    private var adapter: CountriesAdapter? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    internal fun dismissDialog() = with(this) {
        hideKeyboardFromFragment()
        dismiss()
    }

    fun setListener(listener: CountrySelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = CountrySelectionDialogBinding.inflate(inflater, container, false).apply {
            with(this@CountrySelectionDialog.viewModel) {
                // Resets the query so filtering starts from empty instead of from text left in the
                // view model.
                this.clearQuery()
                // LiveData delivers values only once the view lifecycle has started, so the
                // adapter attached below is in place before the observer casts it.
                queryLiveData.observe(this@CountrySelectionDialog.viewLifecycleOwner, FilterObserver(this@apply, this@CountrySelectionDialog))
            }
            this.viewModel = this@CountrySelectionDialog.viewModel
        }
        // The adapter holds the full country list and does its own filtering.
        adapter = CountriesAdapter(CountryRepository.getCountries(), listener)
        viewDataBinding.root.apply {
            countryListRecyclerView = findViewById(R.id.countryListRecyclerview)
            closeButton = findViewById(R.id.bt_close)
            countryListRecyclerView?.apply {
                this.layoutManager = LinearLayoutManager(this.context)
                this.adapter = this@CountrySelectionDialog.adapter
                this.setIndexBarVisibility(false)
                this.setIndexBarStrokeVisibility(false)
                // The index bar is hidden, but its font is still set to the app's medium typeface.
                this.setTypeface(Typeface.create(ResourcesCompat.getFont(this.context, R.font.benton_sans_medium), Typeface.NORMAL))
                this.setPreviewVisibility(false)
            }
            closeButton?.click {
                dismissDialog()
            }
        }
        return viewDataBinding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling through back or an outside tap also hides the keyboard before dismissing.
        dismissDialog()
    }

    private class FilterObserver(private val binding: CountrySelectionDialogBinding, dialog: CountrySelectionDialog) : Observer<String> {
        override fun onChanged(t: String) {
            // The cast assumes this RecyclerView's adapter is a CountriesAdapter and throws if it
            // is anything else or missing.
            with(binding.countryListRecyclerview.adapter as CountriesAdapter) {
                this.filterCountries(t)
            }
        }
    }
}
