package unnamed

/** Base of the drivers that make the app's server calls ([TripAccountDriver]). */
abstract class BaseDriver : RemoteDataSource
