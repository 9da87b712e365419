/*
 * Appends a short identity summary of an object to the builder: a class name, then '{' and the
 * identity hash code in hex. A null object appends "null".
 */
package unnamed;

public class ObjectStrings {
    public static void appendObjectSummary(Object obj, StringBuilder builder2) {
        if (obj == null) {
            builder2.append("null");
            return;
        }
        String name = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the part after the last dot is used
        // instead; for example, com.x.Foo$1 gives Foo$1.
        if (name.length() <= 0) {
            name = obj.getClass().getName();
            int lastIndexOf = name.lastIndexOf('.');
            if (lastIndexOf > 0) {
                name = name.substring(lastIndexOf + 1);
            }
        }
        builder2.append(name).append('{').append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
