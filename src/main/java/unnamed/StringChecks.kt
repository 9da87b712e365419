package unnamed

/** True for null and for the empty string. */
fun String?.isNullOrEmptyString(): Boolean = isNullOrEmpty()
