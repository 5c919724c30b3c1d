package http2

import java.io.IOException
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

/** Stand-in for okhttp's Http2Connection.ReaderRunnable: the connection it reads for. */
class ReaderRunnable(@JvmField val connection: Any)

/**
 * Stand-in for okhttp's Http2Connection as app.http2's settings tasks use it: its listener, its
 * name, its frame writer, the peer's settings, its open streams, the queue its settings listener
 * tasks run on, and failConnection. The served Http2Connection keeps these members internal or
 * private.
 */
abstract class Http2Connection {
    abstract val listener: Listener
    abstract val connectionName: String
    abstract val writer: okhttp3.internal.http2.Http2Writer
    /**
     * A var, so the settings tasks can store the peer's newly received settings.
     */
    abstract var peerSettings: Settings
    abstract val streams: Map<Int, Http2Stream>
    /**
     * Settings listener tasks run one after another on this single queue.
     */
    abstract val settingsListenerQueue: okhttp3.internal.concurrent.TaskQueue

    abstract fun failConnection(e: IOException)

    /** Http2Connection.Listener. */
    interface Listener {
        fun onSettings(connection: Http2Connection, settings: Settings)

        fun onStream(stream: Http2Stream)
    }
}
