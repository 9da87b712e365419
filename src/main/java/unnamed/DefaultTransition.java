// androidx.transition.AutoTransition
package unnamed;

/**
 * Adds nothing to ViewTransition, so all behaviour comes from the superclass.
 */
public class DefaultTransition extends ViewTransition {
}
