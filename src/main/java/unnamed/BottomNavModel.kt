package unnamed

/** The model that [BottomNavBinding.bindModel] binds to the tab bar's views. */
interface BottomNavModel
