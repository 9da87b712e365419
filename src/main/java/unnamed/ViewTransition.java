// androidx.transition.Transition; an AutoTransition, the only kind the code makes
package unnamed;

import androidx.transition.AutoTransition;

public class ViewTransition extends AutoTransition {
}
