package logging

import timber.log.Timber

/**
 * Debug logging through Timber; messages are built lazily, only when logged.
 */
object EventLogger {
    @JvmStatic
    fun log(message: () -> Any?) = Timber.d(message().toString())

    @JvmStatic
    fun warn(message: () -> Any?) = Timber.w(message().toString())

    @JvmStatic
    fun logError(message: () -> Any?) = Timber.e(message().toString())

    /** Kotlin's Intrinsics.compare and compareValues under the name SwitchComparator calls. */
    @JvmStatic
    fun compare(a: Int, b: Int): Int = a.compareTo(b)

    /**
     * Nulls sort first: compareValues(null, "a") is negative, and two nulls are equal.
     */
    @JvmStatic
    fun compare(a: String?, b: String?): Int = compareValues(a, b)
}
