package app.http2

import A6.A_2
import A6.F
import A6.l_2
import A6.s_2
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task

internal class SettingsTask(
    name: String,
    val reader: l_2,
    val settings: F,
) : Task(name, true) {
    val clearPrevious = false

    override fun runOnce(): Long {
        val connection = reader.l as s_2
        var settings = settings
        val newSettings = Ref.ObjectRef<F>()

        var delta = 0L
        var streamsToNotify: Array<A_2>? = null

        // Lock order is connection.H, then connection. Peer settings are swapped and the listener
        // task is queued under both locks; H.applyAndAckSettings runs under H only.
        synchronized(connection.H) {
            synchronized(connection) {
                val previousPeerSettings: F = connection.B

                if (!clearPrevious) {
                    // Layer the received settings over the previous peer settings
                    val merged = F()
                    merged.merge(previousPeerSettings)
                    merged.merge(settings)
                    settings = merged
                }

                newSettings.element = settings
                // Worked example: if initialWindowSize goes from 65535 to 100000, delta is 34465,
                // which is added to every open stream's writeBytesMaximum below.
                delta = settings.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                if (delta != 0L && !connection.l.isEmpty()) {
                    streamsToNotify = connection.l.values.toTypedArray()
                }
                connection.B = newSettings.element
                val key = connection.m + " onSettings"
                connection.t.schedule(
                    ListenerTask(key, connection, newSettings, 0),
                    0L,
                )
            }

            try {
                connection.H.applyAndAckSettings(newSettings.element)
            } catch (e: IOException) {
                connection.n(e)
            }
        }

        // Runs after both connection locks are released, with each stream under its own monitor;
        // waiters are woken only when delta is positive.
        streamsToNotify?.let {
            for (stream in it) {
                synchronized(stream) {
                    stream.addBytesToWriteWindow(delta)
                    if (delta > 0L) (stream as java.lang.Object).notifyAll()
                }
            }
        }

        return -1L
    }
}
