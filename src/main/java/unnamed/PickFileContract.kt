package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** Lets the user pick a document of one of the given MIME types; gives its Uri, or null when cancelled. */
class PickFileContract : ActivityResultContracts.OpenDocument()
