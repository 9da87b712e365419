/*
 * Both functions wrap a name in a Koin StringQualifier; a null name fails the Intrinsics parameter
 * check before anything is built.
 */
package unnamed;

import org.koin.core.qualifier.StringQualifier;

import kotlin.jvm.internal.Intrinsics;

public final class NameFactoryKt {
    public static final StringQualifier createName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new StringQualifier(str);
    }

    /**
     * Behaves exactly like createName.
     */
    public static final StringQualifier createNameAlternate(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new StringQualifier(str);
    }
}
