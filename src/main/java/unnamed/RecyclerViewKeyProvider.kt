package unnamed

/** The choices list's selection keys: its adapter's stable ids (recyclerview-selection's StableIdKeyProvider). */
typealias RecyclerViewKeyProvider = androidx.recyclerview.selection.StableIdKeyProvider
