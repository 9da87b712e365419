/*
 * Finds the Java module name of a continuation's class through reflection, so the code still loads
 * on runtimes without the module API. loadModuleInfo looks up Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name once and caches them in the static cachedInfo.
 * getModuleName then invokes them in that order. If the lookup fails, EMPTY_INFO is cached, and
 * each later call returns null without retrying.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ModuleNameResolver {
    public static ModuleInfo cachedInfo;
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    public static final ModuleInfo EMPTY_INFO = new ModuleInfo(null, null, null);

    public final ModuleInfo loadModuleInfo(BaseContinuation continuation) {
        try {
            Method moduleMethod = Class.class.getDeclaredMethod("getModule");
            // The module types are loaded by name through the continuation's class loader, so
            // nothing is linked against them at compile time.
            Method getDescriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor");
            Method moduleDescriptorNameMethod = continuation.getClass().getClassLoader()
                    .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name");
            return cachedInfo = new ModuleInfo(moduleMethod, getDescriptorMethod, moduleDescriptorNameMethod);
        } catch (Exception ignored) {
            // Any lookup failure, such as NoSuchMethodException or ClassNotFoundException on a
            // runtime without modules, caches the empty marker.
            return cachedInfo = EMPTY_INFO;
        }
    }

    public final String getModuleName(BaseContinuation continuation) {
        ModuleInfo info = cachedInfo;
        if (info == null) {
            info = loadModuleInfo(continuation);
        }
        // An identity check: only the shared EMPTY_INFO instance takes this path.
        if (info == EMPTY_INFO) {
            return null;
        }
        try {
            Method moduleMethod = info.moduleMethod;
            if (moduleMethod == null) {
                return null;
            }
            Object module = moduleMethod.invoke(continuation.getClass());
            if (module == null) {
                return null;
            }
            Method descriptorMethod = info.descriptorMethod;
            if (descriptorMethod == null) {
                return null;
            }
            // Module.getDescriptor returns null for an unnamed module, which yields null here.
            Object descriptor = descriptorMethod.invoke(module);
            if (descriptor == null) {
                return null;
            }
            Method nameMethod = info.nameMethod;
            Object moduleName = nameMethod != null ? nameMethod.invoke(descriptor) : null;
            // Anything other than a String name yields null.
            return moduleName instanceof String ? (String) moduleName : null;
        } catch (Exception e) {
            // Invocation failures, such as InvocationTargetException, propagate unchecked and
            // unwrapped.
            throw ModuleNameResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // rethrows reflection failures unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Holds the three reflected methods; EMPTY_INFO has all three set to null.
     */
    public static final class ModuleInfo {
        public final Method moduleMethod;
        public final Method descriptorMethod;
        public final Method nameMethod;

        public ModuleInfo(Method moduleMethod, Method descriptorMethod, Method nameMethod) {
            this.moduleMethod = moduleMethod;
            this.descriptorMethod = descriptorMethod;
            this.nameMethod = nameMethod;
        }
    }
}
