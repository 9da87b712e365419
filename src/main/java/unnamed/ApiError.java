/*
 * Errors are built either from a bare code or from an OkHttp Response. Null-tolerant helpers pull
 * the response's status code, status message and body text and feed them into the five-argument
 * constructor. Only the code and the details are kept as fields, and the description becomes the
 * Throwable message. The static table links codes to string resources, which getMessageResId reads
 * back.
 */
package unnamed;

import android.util.SparseIntArray;

import com.ixrerex.android.gbt.prod.R;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Error carrying an app error code, its message resource and optional details.
 */
public final class ApiError extends Error {

  /**
   * Maps app codes to string resource IDs and is filled in the static initializer before any
   * instance exists.
   */
  public static final SparseIntArray MESSAGE_IDS = new SparseIntArray();

  public final int code;
  public final Object details;

  public ApiError(int code, Integer subCodeObj, String description, Boolean retryable, Object detailsObj, int mask, ConstructorMarker marker) {
    // Each mask bit swaps its argument for a default: 2 gives subcode 999, 4 gives an empty
    // description, 8 gives FALSE and 16 gives empty details. For example, mask 6 replaces the
    // subcode and description but keeps the retryable and details that were passed in.
    this(code, (mask & 2) != 0 ? Integer.valueOf(999) : subCodeObj, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? Boolean.FALSE : retryable, (mask & 16) != 0 ? "" : detailsObj);
  }

  /**
   * The code alone, every other field at the masked constructor's default.
   */
  public ApiError(int code) {
    this(code, null, null, null, null, 30, null);
  }

  public ApiError(int code, Response response) {
    this(code, response, null, 4, null);
  }

  public int getCode() {
        return this.code;
    }

  public int getMessageResId() {
        // A code missing from the table falls back to the generic unexpected-error string: 1003
        // gives error_no_internet, while 5 gives error_unexpected.
        return MESSAGE_IDS.get(this.code, R.string.error_unexpected);
    }

  public ApiError(int code, Integer subCodeObj, String description, Boolean retryable, Object detailsObj) {
    super(description);
    this.code = code;
    this.details = detailsObj;
  }

  public ApiError(int code, Response response, Boolean retryable, int mask, ConstructorMarker marker) {
    // Bit 4 defaults retryable to FALSE, which is what ApiError(int, Response) passes.
    this(code, response, (mask & 4) != 0 ? Boolean.FALSE : retryable);
  }

  public ApiError(int code, Response response, Boolean retryable) {
    // With a null response, the subcode, the message and the details are all null.
    this(code, statusCode(response), statusMessage(response), retryable, bodyString(response));
  }

  private static Integer statusCode(Response response) {
    return response != null ? response.code() : null;
  }

  private static String statusMessage(Response response) {
    return response != null ? response.message() : null;
  }

  private static String bodyString(Response response) {
    if (response != null) {
      ResponseBody body = response.body();
      if (body == null) {
        return null;
      }
      try {
        // string() reads the whole body and consumes it, so the response body cannot be read again
        // afterwards.
        return body.string();
      } catch (IOException e) {
        // Passes the IOException on without declaring it.
        throw ApiError.<RuntimeException>rethrowUnchecked(e);
      }
    } else {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrowUnchecked(Throwable throwable) throws T {
    // The cast is erased at runtime, so the original throwable is thrown unchanged; the declared
    // return type only lets the caller write throw.
    throw (T) throwable;
  }

  static {
    new ApiError.Companion((ConstructorMarker)null);
    // append is cheapest for rising keys; 1008 comes after 2003 here but is still stored in sorted
    // position.
    SparseIntArray array = MESSAGE_IDS;
    array.append(1000, R.string.error_unexpected);
    array.append(1001, R.string.error_authentication);
    array.append(1002, R.string.error_fatal);
    array.append(1003, R.string.error_no_internet);
    array.append(1004, R.string.error_invalid_operation);
    array.append(1005, R.string.error_gus_login_user_migrated);
    array.append(2000, R.string.segment_booking_failure_message);
    array.append(2003, R.string.recommender_error_003);
    array.append(1008, R.string.error_gus_account_nonexistent);
    array.append(3000, R.string.server_error_generic);
  }

  public static final class Companion {
    public Companion() {

    }

    public Companion(ConstructorMarker marker) {
      this();
    }
  }
}
