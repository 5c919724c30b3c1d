package app.http2

import http2.Http2Connection
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

/** Kind 0 hands new settings to the connection's listener; any other kind hands it a new stream. */
internal class ListenerTask(
    name: String,
    val connection: Http2Connection,
    val argument: Any,
    val kind: Int,
) : Task(name, true) {
    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                val newSettings =
                    (argument as Ref.ObjectRef<*>).element as Settings
                connection.listener.onSettings(connection, newSettings)
                return -1L
            }

            else -> {
                try {
                    connection.listener.onStream(argument as Http2Stream)
                } catch (e: IOException) {
                    // A listener IOException is logged under the connection's name and the stream is then
                    // given PROTOCOL_ERROR; an IOException from that call is dropped.
                    Platform.get().log(
                        "Http2Connection.Listener failure for " + connection.connectionName,
                        Platform.INFO,
                        e,
                    )
                    try {
                        (argument as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }

                return -1L
            }
        }
    }
}
