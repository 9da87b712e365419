// Stands for BouncyCastle's class-loading helper: a class by name, from this class's loader or the
// system's.
package unnamed;

public final class ClassLoaderUtil {
    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        ClassLoader loader = ClassLoaderUtil.class.getClassLoader();
        return loader == null ? Class.forName(className) : loader.loadClass(className);
    }
}
