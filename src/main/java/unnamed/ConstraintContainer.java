package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import java.util.HashSet;

public class ConstraintContainer extends HelperWidget {
  public boolean dirty = false;

  public ConstraintContainer() {

    new BasicMeasure.Measure();

  }

  @Override
  public void updateConstraints(ConstraintWidgetContainer event) {
    // Any container update marks every child dirty.
    markChildrenDirty();
  }

  public void markChildrenDirty() {
    // Only the first mWidgetsCount slots are read, and null slots are skipped.
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget child = mWidgets[i];
      if (child != null) {
        child.setMeasureRequested(true);
      }
    }
  }

  public boolean containsAnyChild(HashSet<LayoutWidget> widgets) {
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget child = this.mWidgets[i];
      // Returns on the first child that is in the set. Returns false when mWidgetsCount is 0.
      if (widgets.contains(child)) return true;
    }
    return false;
  }

  public boolean isDirty() {
    return dirty;
  }

}
