package w6

import okhttp3.internal.concurrent.Task

/** Missing from the first commit: okhttp's concurrent Task under its shortened name; a = runOnce. */
abstract class a_2(name: String, cancelable: Boolean) : Task(name, cancelable) {
    abstract fun a(): Long

    override fun runOnce(): Long = a()
}
