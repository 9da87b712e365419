package unnamed

/**
 * What the trips and account screens hand their view models when they ask Koin for them: the
 * handle on WorkManager that the view models watch and enqueue the trip refresh through.
 */
typealias ScreenArgs = WorkManagerHandle
