package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds a set of instances and hands out the one of a requested class. */
public class ViewModelFactory {
    public final List<?> instances;

    public ViewModelFactory(List<?> instances) {
        this.instances = new ArrayList<>(instances);
    }

    /** The first held instance of type, or null when none is. */
    public <T> T get(Class<T> type) {
        for (Object instance : instances) {
            if (type.isInstance(instance)) {
                return type.cast(instance);
            }
        }
        return null;
    }
}
