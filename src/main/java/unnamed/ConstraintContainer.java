package unnamed;

import java.util.HashSet;

public class ConstraintContainer extends HelperLayoutWidget {
  public boolean dirty = false;

  public ConstraintContainer() {

    new LayoutMeasurer.Measurement();

  }

  @Override
  public void onContainerUpdate(RootWidgetContainer event) {
    // Any container update marks every child dirty.
    markChildrenDirty();
  }

  public void markChildrenDirty() {
    // Only the first widgetCount slots are read, and null slots are skipped.
    for (int i = 0; i < widgetCount; i++) {
      LayoutWidget child = widgets[i];
      if (child != null) {
        child.setDirty(true);
      }
    }
  }

  public boolean containsAnyChild(HashSet<LayoutWidget> widgets) {
    for (int i = 0; i < widgetCount; i++) {
      LayoutWidget child = this.widgets[i];
      // Returns on the first child that is in the set. Returns false when widgetCount is 0.
      if (widgets.contains(child)) return true;
    }
    return false;
  }

  public boolean isDirty() {
    return dirty;
  }

}
