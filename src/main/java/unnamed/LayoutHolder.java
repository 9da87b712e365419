package unnamed;

import android.view.LayoutInflater;

/** What HolderProvider builds: a layout's data, the inflater for it and its extra options. */
public final class LayoutHolder {
    public final LayoutData data;
    public final LayoutInflater inflater;
    public final LayoutOptions options;

    public LayoutHolder(LayoutData data, LayoutInflater inflater, LayoutOptions options) {
        this.data = data;
        this.inflater = inflater;
        this.options = options;
    }
}
