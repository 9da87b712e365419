package unnamed

/** Parameters of [BannerViewModel]. */
class BannerArgs
