// What the hand-written bindings do on any change of a view model's observable list.
package unnamed;

import androidx.databinding.ObservableList;

final class ListChanges {
    private ListChanges() {
    }

    /** Runs the action after every change of the list, whatever its kind. */
    static <T> void onAnyChange(ObservableList<T> list, Runnable action) {
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                action.run();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                action.run();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                action.run();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                action.run();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                action.run();
            }
        });
    }
}
