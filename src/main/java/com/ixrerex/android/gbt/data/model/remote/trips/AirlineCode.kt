/*
 * Enumerates airline codes that Gson reads and writes through each constant's SerializedName,
 * pairs each with a display name, and derives an icon resource name from the constant name.
 * Serialization goes by the annotation value, while the icon name goes by the Kotlin constant
 * name, so the two differ only for _6E.
 */
package com.ixrerex.android.gbt.data.model.remote.trips

import com.google.gson.annotations.SerializedName

/**
 * companyName is only a display label and plays no part in serialization; only UNKNOWN relies on
 * its empty default.
 */
enum class AirlineCode(val companyName: String = "") {
    /**
     * Kotlin identifiers cannot start with a digit, so this constant is named _6E while its wire
     * value stays "6E".
     */
    @SerializedName("6E")
    _6E("IndiGo"),

    @SerializedName("A3")
    A3("Aegean Airlines"),

    @SerializedName("AA")
    AA("American Airlines"),

    @SerializedName("AC")
    AC("Air Canada"),

    @SerializedName("AF")
    AF("Air France"),

    @SerializedName("AI")
    AI("Air India"),

    @SerializedName("AM")
    AM("Aeromexico"),

    @SerializedName("AS")
    AS("Alaska Airlines"),

    @SerializedName("AV")
    AV("Avianca"),

    @SerializedName("AY")
    AY("Finnair"),

    @SerializedName("AZ")
    AZ("Alitalia"),

    @SerializedName("B6")
    B6("JetBlue Airways"),

    @SerializedName("BA")
    BA("British Airways"),

    @SerializedName("CA")
    CA("Air China"),

    @SerializedName("CX")
    CX("Cathay Pacific"),

    @SerializedName("CZ")
    CZ("China Southern Airlines"),

    @SerializedName("D8")
    D8("Norwegian"),

    @SerializedName("DC")
    DC("BRA"),

    @SerializedName("DL")
    DL("Delta Air Lines"),

    @SerializedName("EK")
    EK("Emirates Airlines"),

    @SerializedName("EY")
    EY("Etihad Airways"),

    @SerializedName("FR")
    FR("Ryanair"),

    @SerializedName("G8")
    G8("GoAir"),

    @SerializedName("GA")
    GA("Garuda Indonesia"),

    /**
     * Declaration order fixes ordinal and values() order, so inserting or moving entries such as
     * this one changes the ordinals of every entry after it.
     */
    @SerializedName("HR")
    HR("Hahn Air"),

    @SerializedName("HA")
    HA("Hawaiian Airlines"),

    @SerializedName("IB")
    IB("Iberia"),

    @SerializedName("JL")
    JL("Japan Airlines"),

    @SerializedName("JQ")
    JQ("Jetstar"),

    @SerializedName("KE")
    KE("Korean Air"),

    @SerializedName("KL")
    KL("KLM"),

    @SerializedName("LA")
    LA("LATAM Airlines"),

    @SerializedName("LH")
    LH("Lufthansa"),

    @SerializedName("LM")
    LM("Loganair"),

    @SerializedName("LO")
    LO("LOT Polish Airlines"),

    @SerializedName("LX")
    LX("Swiss"),

    @SerializedName("LY")
    LY("El Al Israel Airlines"),

    @SerializedName("MH")
    MH("Malaysian Airlines"),

    @SerializedName("MU")
    MU("China Eastern Airlines"),

    @SerializedName("NH")
    NH("Nippon Airways"),

    @SerializedName("NZ")
    NZ("Air New Zealand"),

    @SerializedName("OK")
    OK("Czech Airlines"),

    @SerializedName("OS")
    OS("Austrian"),

    @SerializedName("PD")
    PD("Porter"),

    @SerializedName("PR")
    PR("Philippine Airlines"),

    @SerializedName("QF")
    QF("Qantas"),

    @SerializedName("QR")
    QR("Qatar Airways"),

    @SerializedName("SG")
    SG("SpiceJet"),

    @SerializedName("SK")
    SK("SAS"),

    @SerializedName("SN")
    SN("Brussels Airlines"),

    @SerializedName("SQ")
    SQ("Singapore Airlines"),

    @SerializedName("TG")
    TG("Thai Airways"),

    @SerializedName("TK")
    TK("Turkish Airlines"),

    @SerializedName("U2")
    U2("EasyJet"),

    @SerializedName("UA")
    UA("United Airlines"),

    @SerializedName("UK")
    UK("Vistara"),

    @SerializedName("VA")
    VA("Virgin Australia"),

    @SerializedName("VS")
    VS("Virgin Atlantic"),

    @SerializedName("VY")
    VY("Vueling"),

    @SerializedName("WN")
    WN("Southwest Airlines"),

    @SerializedName("WS")
    WS("WestJet"),

    /**
     * Has no SerializedName, so Gson writes it as UNKNOWN, and its companyName is the empty
     * default.
     */
    UNKNOWN;

    // Drawable resource name for the airline's icon; lowercased locale-independently
    fun getIconName(): String {
        // Uses the constant name, not the wire code: AA gives ic_airline_aa, _6E gives
        // ic_airline__6e with a double underscore, and UNKNOWN gives ic_airline_unknown.
        return "ic_airline_${name.lowercase()}"
    }
}
