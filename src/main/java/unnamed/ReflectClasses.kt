// Hands on to kotlin.jvm.internal.Reflection: the Kotlin class of a Java class.
package unnamed

import kotlin.jvm.internal.Reflection

object ReflectClasses {
    @JvmStatic
    fun check(klass: Class<*>) = Reflection.getOrCreateKotlinClass(klass)
}
