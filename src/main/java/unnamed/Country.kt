package unnamed

import androidx.annotation.DrawableRes

/**
 * A row of the country picker: a country ([name], ISO code [isoCode], international dial code
 * [code] such as "+44" and its flag) or, with [isHeader], the header of the countries whose names
 * start with the letter in [name].
 */
class Country(
    val name: String,
    val isoCode: String = "",
    val code: String = "",
    @DrawableRes val flagResId: Int = 0,
    val isHeader: Boolean = false
) {
    val dialCode: String get() = code

    @get:DrawableRes
    val flagRes: Int get() = flagResId
}

/** Told which country the user picked in the country picker. */
interface CountryClickListener {
    fun onCountryClick(country: Country?)
}

typealias CountrySelectedListener = CountryClickListener

typealias CountriesAdapter = CountryListAdapter
