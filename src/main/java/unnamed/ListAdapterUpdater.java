package unnamed;

import java.util.List;

/** A list adapter that data binding hands its rows to. */
public interface ListAdapterUpdater {
    void setItems(List<?> items);
}
