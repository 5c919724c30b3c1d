package A6

import java.io.IOException

/**
 * Missing from the first commit: okhttp's HTTP/2 classes under the shortened names app.http2's
 * settings tasks use. Settings (F) and Http2Stream (A_2) are the served ones; the served
 * Http2Connection keeps the members the tasks reach internal or private, so s_2 and its reader l_2
 * stand in with just those members.
 */
typealias F = okhttp3.internal.http2.Settings
typealias A_2 = okhttp3.internal.http2.Http2Stream

/** Http2Connection.ReaderRunnable: l is the connection it reads for. */
class l_2(@JvmField val l: Any)

/**
 * Http2Connection as the settings tasks use it: k its listener, m its name, H its frame writer,
 * B the peer's settings, l its open streams, t the queue its listener tasks run on, n fails it.
 */
abstract class s_2 {
    abstract val k: Listener
    abstract val m: String
    abstract val H: okhttp3.internal.http2.Http2Writer
    abstract var B: F
    abstract val l: Map<Int, A_2>
    abstract val t: okhttp3.internal.concurrent.TaskQueue

    abstract fun n(e: IOException)

    /** Http2Connection.Listener: a = onSettings, b = onStream. */
    interface Listener {
        fun a(connection: s_2, settings: F)

        fun b(stream: A_2)
    }
}
