// ConstraintLayout's solver cache (androidx.constraintlayout.core.Cache) under the name ContainerWidget passes to resetVariables.
package unnamed;

import androidx.constraintlayout.core.Cache;

public class LinearSolver extends Cache {
}
