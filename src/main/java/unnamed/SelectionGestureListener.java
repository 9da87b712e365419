/*
 * Gesture handler that turns taps, double taps and context clicks on list items into selection,
 * focus and activation changes on a SelectionTracker. Two flags link callbacks that belong to one
 * gesture. longPressHandled is set when onDown takes a context click and makes the next
 * onSingleTapUp return false. suppressTap is set when onSingleTapUp changes an existing selection
 * and makes the next onSingleTapConfirmed do nothing. Taps made with no selection act in
 * onSingleTapConfirmed, and taps made while a selection exists act in onSingleTapUp.
 */
package unnamed;

import android.view.MotionEvent;

public final class SelectionGestureListener<K> extends MotionInputHandler<K> {
    public final OnContextClickListener contextClickListener;
    public final OnItemActivatedListener<K> activationListener;
    public boolean longPressHandled;
    public final FocusDelegate<K> selectionCallback;
    public final ItemDetailsLookup<K> selectionDetector;
    public boolean suppressTap;

    public SelectionGestureListener(SelectionTracker<K> selectionTracker, ItemKeyProvider<K> itemKeyProvider, ItemDetailsLookup<K> selectionDetector, OnContextClickListener contextClickListener, OnItemActivatedListener<K> activationListener, FocusDelegate<K> selectionCallback) {
        super(selectionTracker, itemKeyProvider, selectionCallback);
        Preconditions.checkArgument(selectionDetector != null);
        Preconditions.checkArgument(contextClickListener != null);
        Preconditions.checkArgument(activationListener != null);
        this.selectionDetector = selectionDetector;
        this.contextClickListener = contextClickListener;
        this.activationListener = activationListener;
        this.selectionCallback = selectionCallback;
    }

    public final void handleDefaultClick(ItemDetailsLookup.ItemDetails<K> item, MotionEvent event) {
        // Selects the item when the tap lands in its selection hotspot or Ctrl is held; otherwise
        // it only moves focus to the item.
        if (!item.inSelectionHotspot(event) && !MotionEvents.isCtrlKeyPressed(event)) {
            focusItem(item);
        } else {
            selectItem(item);
        }
    }

    public final boolean handleContextClick(MotionEvent event) {
        // A context click on an unselected item replaces the whole selection with that item, while
        // a selected item keeps the current selection. The listener is called in every case.
        if (this.selectionDetector.isOverItem(event)) {
            ItemDetailsLookup.ItemDetails<K> item = this.selectionDetector.getItemDetails(event);
            if (item != null && !selectionTracker.isSelected(item.getSelectionKey())) {
                selectionTracker.clearSelection();
                selectItem(item);
            }
        }
        return this.contextClickListener.onContextClick(event);
    }

    public final void handleSelection(MotionEvent event, ItemDetailsLookup.ItemDetails<K> item) {
        // Requires an existing selection and non-null item details; otherwise the Preconditions
        // checks throw.
        Preconditions.checkState(selectionTracker.hasSelection());
        Preconditions.checkArgument(item != null);
        if (isRangeExtension(event)) {
            extendSelectionRange(item);
            return;
        }
        // After the optional clear, an unselected item is selected or focused through
        // handleDefaultClick. A selected item is deselected, and focus is dropped when the
        // deselect succeeds.
        if (shouldClearSelection(event, item)) {
            selectionTracker.clearSelection();
        }
        if (!selectionTracker.isSelected(item.getSelectionKey())) {
            handleDefaultClick(item, event);
        } else if (selectionTracker.deselect(item.getSelectionKey())) {
            this.selectionCallback.clearFocus();
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        boolean contextClick;
        // A mouse secondary-button press or a context-click gesture counts as a context click; any
        // other event is left unhandled.
        if (MotionEvents.isMouseEvent(event) && MotionEvents.isSecondaryButtonPressed(event)) {
            contextClick = true;
        } else {
            contextClick = MotionEvents.isContextClickGesture(event);
        }
        if (!contextClick) {
            return false;
        }
        this.longPressHandled = true;
        return handleContextClick(event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Clears any suppression left pending by an earlier onSingleTapUp.
        this.suppressTap = false;
        if (!this.selectionDetector.isOverItem(event)) {
            return false;
        }
        // Tertiary-button presses never activate an item, and activation returns true only when
        // the listener consumes it.
        if (MotionEvents.isTertiaryButtonPressed(event)) {
            return false;
        }
        ItemDetailsLookup.ItemDetails<K> item = this.selectionDetector.getItemDetails(event);
        if (item != null && this.activationListener.onItemActivated(item, event)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        // Consumes the scroll when the primary button is not held and lets it through during
        // primary-button drags.
        if (!MotionEvents.isPrimaryButtonPressed(event2)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (this.suppressTap) {
            this.suppressTap = false;
            return false;
        } else if (selectionTracker.hasSelection()) {
            return false;
        } else {
            if (!this.selectionDetector.isOverItemWithSelectionKey(event)) {
                return false;
            }
            if (MotionEvents.isTertiaryButtonPressed(event)) {
                return false;
            }
            ItemDetailsLookup.ItemDetails<K> item = this.selectionDetector.getItemDetails(event);
            if (item == null || !item.hasSelectionKey()) {
                return false;
            }
            // Shift with a focused item selects the range from the focused position to the tapped
            // one. For example, focus at 2 and a tap at 5 starts a range at 2 and extends it to 5.
            if (this.selectionCallback.hasFocusedItem() && MotionEvents.isShiftKeyPressed(event)) {
                selectionTracker.startRange(this.selectionCallback.getFocusedPosition());
                selectionTracker.extendRange(item.getPosition());
            } else {
                handleDefaultClick(item, event);
            }
            return true;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (this.longPressHandled) {
            this.longPressHandled = false;
            return false;
        } else if (!this.selectionDetector.isOverItem(event)) {
            // A tap on empty space clears both selection and focus, yet still returns false.
            selectionTracker.clearSelection();
            this.selectionCallback.clearFocus();
            return false;
        } else if (MotionEvents.isTertiaryButtonPressed(event)) {
            return false;
        } else {
            if (selectionTracker.hasSelection()) {
                handleSelection(event, this.selectionDetector.getItemDetails(event));
                // Keeps onSingleTapConfirmed from handling this same tap a second time.
                this.suppressTap = true;
                return true;
            }
            return false;
        }
    }
}
