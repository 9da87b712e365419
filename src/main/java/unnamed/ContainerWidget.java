/*
 * Holds child widgets in a list and keeps each child's parent pointer in step when it is added.
 * Resolution and solver-variable resets are passed down the tree recursively.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A widget that holds a list of child widgets.
 */
public class ContainerWidget extends LayoutWidget {

    public ArrayList<LayoutWidget> children = new ArrayList<>();

    public void addChild(LayoutWidget widget) {
        children.add(widget);
        // The child is appended first and only then detached from its old parent. That parent is
        // cast to ContainerWidget, so any non-null parent must be one.
        if (widget.getParent() != null) {
            ((ContainerWidget) widget.getParent()).removeChild(widget);
        }
        widget.setParent(this);
    }

    public ArrayList<LayoutWidget> getChildren() {
        return children;
    }

    public void resolveChildren() {
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            LayoutWidget widget = children.get(i);
            // Only container children are recursed into, depth first; leaf widgets are left as
            // they are.
            if (widget instanceof ContainerWidget) {
                ((ContainerWidget) widget).resolveChildren();
            }
        }
    }

    public void removeChild(LayoutWidget widget) {
        children.remove(widget);
        widget.reset();
    }

    public void removeAllChildren() {
        children.clear();
    }

    @Override
    public void reset() {
        // Children are dropped without being reset, unlike in removeChild.
        children.clear();
        super.reset();
    }

    @Override
    public void resetVariables(LinearSolver system) {
        super.resetVariables(system);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            LayoutWidget widget = children.get(i);
            widget.resetVariables(system);
        }
    }
}
