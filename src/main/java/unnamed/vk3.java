// kotlin.jvm.internal.Reflection under its shortened name (a = getOrCreateKotlinClass)
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class vk3 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
