/*
 * Shows a RecyclerView list of countries mixed with header rows, and supports fast-scroll section
 * indexing. Rows whose isHeader is true use view type 0 and the header layout, and all other rows
 * use type 1 and the item layout. filterCountries replaces the list with CountryRepository's
 * result and redraws every row. A click on an item row goes from its holder back through the bound
 * adapter to the listener, which receives the tapped Country.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.prod.R
import java.util.Locale

/**
 * The list and listener belong to each adapter instance. The nested view holders reach them
 * through the adapter they are bound to.
 */
class CountryListAdapter(items: List<Country?>?, listener: CountryClickListener? ) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
  private var items : List<Country?>? = null
  private var listener: CountryClickListener? = null

  init {
    this.items = items
    this.listener = listener
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    if (getItemViewType(position) == 0 ) {
      val headerHolder = holder as HeaderViewHolder
      val header = items?.get(position)
      headerHolder.titleView.text = header?.name ?: ""
    } else {
      val itemHolder : CountryItemViewHolder = holder as CountryItemViewHolder
      val country = items?.get(position)
      country?.let {
        itemHolder.nameView.text = it.name
        itemHolder.codeView.text = it.code
        itemHolder.flagView.setImageResource(it.flagRes)
      }

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 0 ) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.country_list_header, parent, false)
      HeaderViewHolder(view)
    } else {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.country_list_item, parent, false)
      CountryItemViewHolder(view)
    }
  }

  fun filterCountries(filter : String) {
     items = CountryRepository.filter(filter)
      //Notify any registered observers that the data set has changed.
    notifyDataSetChanged()
  }

  class CountryItemViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    val nameView: TextView = itemView.findViewById(R.id.txtCountryName)
    val codeView : TextView = itemView.findViewById(R.id.txtCountryCode)
    val flagView : ImageView = itemView.findViewById(R.id.imgCountryFlag)
    val layoutView: ConstraintLayout = itemView.findViewById(R.id.country_layout)

    init {
      layoutView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
      // The cast yields null when the holder is not bound to a CountryListAdapter, and the click
      // then does nothing.
      val adapter = bindingAdapter as? CountryListAdapter
      adapter?.listener?.onCountryClick(adapter.items?.get(bindingAdapterPosition))
    }
  }

  class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.textViewHeader)
  }

  override fun getItemCount() : Int {
    // A null list counts as zero rows.
    return items?.size ?: 0
  }

  private var sectionStarts : ArrayList<Int>? = null

  /**
   * Builds the section letters and, as a side effect, records where each section starts, which
   * getPositionForSection reads later. For the names Albania, Algeria, Brazil, the sections are
   * [A, B] and the starts are [0, 2].
   */
  override fun getSections(): Array<Any> {
    val sections = ArrayList<String>(26)
    sectionStarts = ArrayList(26)
    for (i in 0 until (items?.size ?: 0)) {
      // Upper-cased first letter of the country name, or empty when there is none
      val firstChar : String = (items?.get(i)?.name ?: "").take(1).uppercase(Locale.getDefault())
      // Names with no first letter are skipped, and only the first row for each letter records a
      // start.
      if ((!firstChar.isBlank()) && !sections.contains(firstChar)) {
        sections.add(firstChar)
        sectionStarts?.add(i)
      }
    }
    return sections.toArray(sections.toTypedArray())
  }

  override fun getSectionForPosition(position: Int): Int {
    return 0
  }

  override fun getPositionForSection(sectionIndex: Int): Int {
    // Reads the starts recorded by the last getSections call and returns 0 before that call.
    // sectionIndex must be below the number of sections returned.
    return sectionStarts?.get(sectionIndex) ?: 0
  }

  override fun getItemViewType(position: Int): Int {
    return if (items?.get(position)?.isHeader == true) 0 else 1
  }
}
