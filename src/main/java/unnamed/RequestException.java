/*
 * Exception for request failures; the one-argument form passes a null cause to BaseException.
 */
package unnamed;

public class RequestException extends BaseException {

    public RequestException(String message) {
        super(message, null);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
