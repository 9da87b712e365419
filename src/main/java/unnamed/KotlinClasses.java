// kotlin.jvm.internal.Reflection: getOrCreateKotlinClass
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KotlinClasses {
    /**
     * Turns a Java Class into a Kotlin KClass through Kotlin's internal Reflection factory.
     */
    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
