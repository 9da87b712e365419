/*
 * Callback that reports either success with no value or failure with the exception that caused it.
 */
package unnamed;

public interface ResultListener2 {

    void onSuccess();

    void onError(Exception e);
}
