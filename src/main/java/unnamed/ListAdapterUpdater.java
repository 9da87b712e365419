package unnamed;

import java.util.List;

/** A list adapter that data binding hands its rows to (the bindRecyclerItems binding's BaseRecyclerAdapter). */
public interface ListAdapterUpdater extends BaseRecyclerAdapter<Object> {
    void setItems(List<?> items);

    @Override
    @SuppressWarnings("rawtypes")
    default void updateItems(List items) {
        setItems(items);
    }
}
