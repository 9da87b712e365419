// androidx.activity.result.contract.ActivityResultContract
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Adds nothing; subclasses still implement createIntent and parseResult themselves.
 */
public abstract class ActivityContract<I, O> extends ActivityResultContract<I, O> {
}
