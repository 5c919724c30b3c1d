package app.http2

import A6.A_2
import A6.F
import A6.s_2
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.platform.Platform

/** Kind 0 hands new settings to the connection's listener; any other kind hands it a new stream. */
internal class ListenerTask(
    name: String,
    val connection: s_2,
    val argument: Any,
    val kind: Int,
) : Task(name, true) {
    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                val newSettings =
                    (argument as Ref.ObjectRef<*>).element as F
                connection.k.a(connection, newSettings)
                return -1L
            }

            else -> {
                try {
                    connection.k.b(argument as A_2)
                } catch (e: IOException) {
                    // A listener IOException is logged under connection.m and the stream is then
                    // given PROTOCOL_ERROR; an IOException from that call is dropped.
                    B6.o_2.i(
                        "Http2Connection.Listener failure for " + connection.m,
                        Platform.INFO,
                        e,
                    )
                    try {
                        (argument as A_2).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }

                return -1L
            }
        }
    }
}
