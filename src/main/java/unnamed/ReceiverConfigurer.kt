/*
 * Sets the builder's value from the holder. The value is read at each call rather than at
 * construction, and invoking the object delegates to configure.
 */
package unnamed

internal class ReceiverConfigurer(private val holder: ConfigHolder) : (RequestBuilder.Builder) -> Unit {
    override fun invoke(builder: RequestBuilder.Builder) {
        configure(builder)
    }

    fun configure(builder: RequestBuilder.Builder) {
        builder.setValue(holder.value)
    }
}
