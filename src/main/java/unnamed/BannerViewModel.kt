/*
 * A view model that only keeps its BannerArgs on top of BaseViewModel.
 */
package unnamed

class BannerViewModel(val args: BannerArgs) : BaseViewModel()
