package unnamed

/** The trip options sheet's binding under the name the sheet uses. */
typealias TripOptionsBinding = TripOptionsBottomSheetFragmentBinding
