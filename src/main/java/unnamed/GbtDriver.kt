package unnamed

/** The app's REST driver (the "gbt" RemoteDataSource, TripAccountDriver) as the form fields name it. */
typealias GbtDriver = RemoteDataSource
