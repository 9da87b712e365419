/*
 * Declares a single readiness check, isReady, for implementers to answer.
 */
package unnamed;

public interface FlagCondition {
    boolean isReady();
}
