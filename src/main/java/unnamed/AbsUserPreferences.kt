package unnamed

/** AppModule builds the preferences under this name; they are the [UserPreferences]. */
typealias AbsUserPreferences = UserPreferences
