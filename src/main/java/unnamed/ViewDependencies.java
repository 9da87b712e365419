/*
 * Holds a component factory, a component store and the Application, and creates a LayoutInflater
 * from that application.
 */
package unnamed;

import android.app.Application;
import android.view.LayoutInflater;

public class ViewDependencies {
    public final ComponentStore store;
    public final ComponentFactory factory;
    public final Application application;

    public ViewDependencies(ComponentFactory factory, ComponentStore store, Application application) {
        this.factory = factory;
        this.store = store;
        this.application = application;
    }

    public ComponentStore  getStore() {
        return this.store;
    }

    public ComponentFactory  getFactory() {
        return this.factory;
    }

    public LayoutInflater createInflater() {
        // Looks up the layout inflater system service by its string name. The cast relies on the
        // platform returning a LayoutInflater for that name.
        return (LayoutInflater) this.application.getSystemService("layout_inflater");
    }
}
