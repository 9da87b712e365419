package unnamed

/** The key type a selection keeps (the saved-state storage of the selection library). */
class StorageStrategy<K : Any>(val keyType: Class<K>)

object StorageStrategies {
    @JvmStatic
    fun longs(): StorageStrategy<Long> = StorageStrategy(Long::class.javaObjectType)
}
