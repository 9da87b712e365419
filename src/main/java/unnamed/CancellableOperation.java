package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A job that can report the cause of its cancellation.
 */
public interface CancellableOperation extends Job {

  /**
   * Returns the cancellation cause.
   *
   * @return A CancellationException.
   */
  CancellationException cancellationException();
}
