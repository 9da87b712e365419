// ConstraintLayout's solver widget (androidx.constraintlayout.core.widgets.ConstraintWidget) under the name ContainerWidget (a copy of WidgetContainer) extends: resetVariables = resetSolverVariables; hands on to it.
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class LayoutWidget extends ConstraintWidget {
    public void resetVariables(LinearSolver system) {
        resetSolverVariables(system);
    }
}
