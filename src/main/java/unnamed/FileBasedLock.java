/*
 * Serializes work across threads in this JVM and, optionally, across processes through a file lock
 * on "<name>.lck" in a given directory. All instances for the same absolute path share one
 * ReentrantLock from a static registry. acquire takes that lock first and then the OS file lock;
 * release closes the channel, which drops the file lock, and then unlocks. acquire and release
 * must be called in pairs from the same thread, because ReentrantLock.unlock throws when the
 * calling thread does not hold the lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileBasedLock {
    /**
     * Entries are added here but not removed, so each distinct path keeps one Lock for the life of
     * the class.
     */
    public static final Map<String, Lock> lockRegistry = new HashMap<>();
    public final boolean useFileLock;
    public final File lockFile;
    public final Lock jvmLock;
    public FileChannel channel;

    public FileBasedLock(String lockName, File directory, boolean useFileLock) {
        this.lockFile = new File(directory, lockName + ".lck");
        this.jvmLock = lockFor(this.lockFile.getAbsolutePath());
        this.useFileLock = useFileLock;
    }

    public static Lock lockFor(String path) {
        // Synchronizing on the map makes get-or-create atomic. As a result, two FileBasedLocks for
        // the same path always receive the same Lock.
        synchronized (lockRegistry) {
            Lock lock = lockRegistry.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                lockRegistry.put(path, lock);
            }

            return lock;
        }
    }

    public void acquire() {
        // The in-process lock comes first because a FileChannel lock belongs to the whole JVM. It
        // cannot keep out other threads in this process, and an overlapping lock attempt from this
        // JVM would throw.
        this.jvmLock.lock();
        if (this.useFileLock) {
            try {
                // FileOutputStream creates or truncates the file, and channel.lock blocks until no
                // other process holds the lock.
                this.channel = (new FileOutputStream(this.lockFile)).getChannel();
                this.channel.lock();
            } catch (IOException e) {
                // On failure the channel is closed and the in-process lock is released before
                // throwing, so a failed acquire leaves nothing held.
                if (this.channel != null) {
                    try {
                        this.channel.close();
                    } catch (IOException ignored) {
                    }
                    this.channel = null;
                }
                this.jvmLock.unlock();
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }

    }

    public void release() {
        // Closing the channel releases its file lock; the in-process lock is released after it.
        if (this.channel != null) {
            try {
                this.channel.close();
            } catch (IOException ignored) {
            }
        }

        this.jvmLock.unlock();
    }
}
