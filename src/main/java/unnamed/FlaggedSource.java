/*
 * Reports whether a source is ready and returns its ListHead.
 */
package unnamed;

public interface FlaggedSource {
    boolean isReady();

    ListHead getSource();
}
