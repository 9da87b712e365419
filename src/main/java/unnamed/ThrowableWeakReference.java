/*
 * Weakly holds a Throwable and compares by identity, so it can act as a map or set key whose
 * referent may still be collected. Once cleared, the reference can be delivered to the given
 * ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableWeakReference extends WeakReference<Throwable> {

    public final int identityHash; // Stored so the hash stays the same after the referent is cleared

    public ThrowableWeakReference (Throwable referent,
                                          ReferenceQueue<Throwable> q) {
        super(referent, q);
        Objects.requireNonNull(referent, "The referent cannot be null");
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference p = (ThrowableWeakReference)obj;
        // Two references are equal only when both point at the same throwable. After clearing,
        // get() returns null, so a cleared reference still equals another cleared one with the
        // same identity hash.
        return identityHash == p.identityHash && this.get() == p.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
