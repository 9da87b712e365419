package unnamed

// NetworkStatus under the names some screens call it by
typealias NetworkUtils = NetworkStatus
typealias ConnectionUtils = NetworkStatus
