/*
 * Builds a fresh exception of the same class as a given one, keeping the original as its cause.
 * recoverException first lets CopyableError instances copy themselves, then looks up a cached
 * creator under the read lock, and otherwise builds one from the class's public constructors and
 * stores it under the write lock. Classes whose instance field count differs from Throwable's get
 * a creator that returns null.
 */
@file:JvmName("ExceptionRecovery")

package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Counts Throwable's own and inherited instance fields; -1 when counting throws.
 */
private val baseFieldCount: Int = countFieldsSafe(Throwable::class.java, -1)

/**
 * Caches a creator per exception class; a creator returning null marks a class that cannot be
 * rebuilt, so reflection runs once per class.
 */
private val constructorCache =
  WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

/**
 * WeakHashMap is not synchronized, so lookups take the read lock and inserts take the write lock.
 */
private val cacheLock = ReentrantReadWriteLock()

/**
 * Adds the non-static declared fields of klass and each superclass up to Object onto seed.
 */
private fun countInstanceFields(klass: Class<*>, seed: Int = 0): Int {
    var total = seed
    var cur: Class<*>? = klass
    do {
        total += cur!!.declaredFields.count { !Modifier.isStatic(it.modifiers) }
        cur = cur.superclass
    } while (cur != null)
    return total
}

private fun countFieldsSafe(klass: Class<*>, default: Int): Int {
  ReflectClasses.check(klass)
  return runCatching { countInstanceFields(klass) }.getOrDefault(default)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun <E : Throwable> E.recoverFromCopyable(): E? =
  runCatching { (this as CopyableError).copy() }.getOrNull() as E?

private fun creatorFor(constructor: Constructor<*>): ((Throwable) -> Throwable?)? {
  // Picks a factory by constructor shape; a null result lets the caller try the next constructor.
  val parameterTypes = constructor.parameterTypes
  return when (parameterTypes.size) {
    // A no-arg constructor cannot take the cause, so initCause attaches it afterwards.
    0 -> { e: Throwable ->
      runCatching {
        (constructor.newInstance() as Throwable).apply { initCause(e) }
      }.getOrNull()
    }
    1 -> when (parameterTypes[0]) {
      Throwable::class.java -> { e: Throwable ->
        runCatching { constructor.newInstance(e) as Throwable }.getOrNull()
      }
      // Copies only the message, so the cause is attached separately.
      String::class.java -> { e: Throwable ->
        runCatching {
          (constructor.newInstance(e.message) as Throwable).apply { initCause(e) }
        }.getOrNull()
      }
      else -> {
        null
      }
    }
    2 -> if (parameterTypes[0] == String::class.java
      && parameterTypes[1] == Throwable::class.java
    ) {
      { e: Throwable ->
        runCatching { constructor.newInstance(e.message, e) as Throwable }.getOrNull()
      }
    } else {
      null
    }
    else -> null
  }
}

private fun <E : Throwable> E.createExceptionForMissingConstructor(): E? {
  // A class with another instance field count than Throwable is cached as not copyable
  if (baseFieldCount != countFieldsSafe(javaClass, 0)) {
    cacheLock.write {
      constructorCache[javaClass] = { null }
    }

    return null
  }

  val constructors = javaClass.constructors
  // Most parameters first, so (String, Throwable) wins over single-argument constructors, and
  // those win over no-arg.
  val compMap = constructors.sortedByDescending { it.parameterTypes.size }

  // The sequence is lazy, so creatorFor stops at the first constructor that fits.
  val creator = compMap.asSequence().mapNotNull { constructor -> creatorFor(constructor) }.firstOrNull()

  cacheLock.write {
    constructorCache[javaClass] = creator ?: {
      null
    }
  }

  @Suppress("UNCHECKED_CAST")
  return creator?.invoke(this) as E?
}

/**
 * Returns null when no copy can be made.
 */
public fun <E : Throwable> recoverException(e: E): E? {
  if (e is CopyableError) {
    return e.recoverFromCopyable()
  }
  val cachedCreator = cacheLock.read {
    constructorCache[e.javaClass]
  }

  @Suppress("UNCHECKED_CAST")
  return when {
    cachedCreator != null -> cachedCreator(e) as E?
    else -> e.createExceptionForMissingConstructor()
  }
}
