/*
 * Maps a String to a CharSequence by returning the same object.
 */
package unnamed

class IdentityCharSequenceMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }
}
