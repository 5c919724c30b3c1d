package B6

import okhttp3.internal.platform.Platform

/** Missing from the first commit: okhttp's Platform log under its shortened name (i = log). */
object o_2 {
    fun i(message: String, level: Int, t: Throwable?) = Platform.get().log(message, level, t)
}
