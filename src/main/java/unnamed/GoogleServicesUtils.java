/*
 * Static helpers: two ways to read the google_app_id string resource, a deep copy made through
 * Java serialization, and a lookup that maps a key to a value by its position in parallel arrays.
 * The methods share no state and have no call order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class provides methods that return common information about Google
 * services.
 *
 */
public final class GoogleServicesUtils {

    /**
     * Reads the google_app_id string resource, or returns null if it is missing.
     */
    @Deprecated
    public static String getGoogleAppIdLegacy(final Context context, String applicationIdResourceName) {
        try {
            com.google.android.gms.common.internal.StringResourceValueReader root = new com.google.android.gms.common.internal.StringResourceValueReader(context);
            return root.getString("google_app_id");
        } catch (Resources.NotFoundException e) {
            // A missing resource comes back as null instead of an exception.
            return null;
        }
    }

    /**
     * Returns the google_app_id string resource.
     *
     * @param applicationIdResourceId the resource package to look in; the context's one is used when empty.
     */
    public static String getGoogleAppIdFromResources(final Context context, final String prefix,
                                                     String applicationIdResourceId) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);

        // A null or empty package argument falls back to the context's own resource package name.
        return ResourceLookup.getString("google_app_id", context.getResources(),
                TextUtils.isEmpty(applicationIdResourceId) ? ResourceLookup.getResourcePackageName(context) : applicationIdResourceId);
    }

        /**
         * Copies by serializing the object into memory and reading it back, so the whole reachable
         * object graph must be Serializable. A NotSerializableException, any other IOException or
         * a ClassNotFoundException yields null, and so does null input.
         */
        public static Object deepCopy(Object object) {
            if (object == null){
                return null;
            }

            ObjectOutputStream oos = null;
            ObjectInputStream ois = null;
            try {
                Object copy;
                try {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    oos = new ObjectOutputStream(bos);
                    oos.writeObject(object);
                    oos.flush();
                    ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
                    copy = ois.readObject();
                } catch (Throwable ex) {
                    if (oos != null) {
                        oos.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                    throw ex;
                }
                // Both streams exist on the success path, so these closes need no null checks.
                oos.close();
                ois.close();
                return copy;
            } catch (IOException | ClassNotFoundException ex) {
                return null;
            }
        }

    /**
     * Returns overrideValues[i] for the first i where defaultValues[i] equals key, with null
     * matching null; indexes past the shorter array are ignored. Example: key "b", defaults
     * {"a","b"} and overrides {"x","y"} give "y", while key "c" gives null.
     */
    public static String lookupMappedValue(String key, String[] defaultValues, String[] overrideValues) {

        // Both arrays must be non-null, but the key may be null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(defaultValues);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(overrideValues);
        int minLength = Math.min(defaultValues.length,overrideValues.length);
        for (int i = 0; i < minLength; ++i){

            String def = defaultValues[i];
            if ((key == null && def == null)
                    || ((key != null) && key.equals(def))) {
                return overrideValues[i];
            }

        }
        return null;
    }
    }
