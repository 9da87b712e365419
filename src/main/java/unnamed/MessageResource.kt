package unnamed

import androidx.annotation.StringRes

/** A title and a message, as string resources, for a banner the screen shows. */
data class MessageResource(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int
)
