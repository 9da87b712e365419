/*
 * Singleton extractor that casts its argument to an Android Context and returns
 * FirebaseCommonRegistrar.b's string for it; a non-Context argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

public final class CommonRegistrarProvider implements LibraryVersionProvider.Extractor {

    public static final CommonRegistrarProvider INSTANCE = new CommonRegistrarProvider();

    public static LibraryVersionProvider.Extractor getInstance() {
        return INSTANCE;
    }

    @Override
    public String getLibraryName(Object obj_) {
        return FirebaseCommonRegistrar.b((Context) obj_);
    }
}
