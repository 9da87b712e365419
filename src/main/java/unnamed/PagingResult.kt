package unnamed

/** The itinerary laid out as PDF pages by ItineraryAdapter: its rows and the number of pages. */
data class PagingResult(val paginatedList: List<Any>, val pageCount: Int)
