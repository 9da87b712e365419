// Stands for io.reactivex.internal.disposables.DisposableHelper's replace.
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomically swaps a field's disposable without disposing the old one; if the field is already
 * disposed, d is disposed instead and false is returned.
 */
public final class Disposables {
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.replace(field, d);
    }
}
