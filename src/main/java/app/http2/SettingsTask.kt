package app.http2

import http2.Http2Connection
import http2.ReaderRunnable
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

internal class SettingsTask(
    name: String,
    val reader: ReaderRunnable,
    val settings: Settings,
) : Task(name, true) {
    val clearPrevious = false

    override fun runOnce(): Long {
        val connection = reader.connection as Http2Connection
        var settings = settings
        val newSettings = Ref.ObjectRef<Settings>()

        var delta = 0L
        var streamsToNotify: Array<Http2Stream>? = null

        // Lock order is the writer, then the connection. Peer settings are swapped and the listener
        // task is queued under both locks; writer.applyAndAckSettings runs under the writer only.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings: Settings = connection.peerSettings

                if (!clearPrevious) {
                    // Layer the received settings over the previous peer settings
                    val merged = Settings()
                    merged.merge(previousPeerSettings)
                    merged.merge(settings)
                    settings = merged
                }

                newSettings.element = settings
                // Worked example: if initialWindowSize goes from 65535 to 100000, delta is 34465,
                // which is added to every open stream's writeBytesMaximum below.
                delta = settings.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                if (delta != 0L && !connection.streams.isEmpty()) {
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = newSettings.element
                val key = connection.connectionName + " onSettings"
                connection.settingsListenerQueue.schedule(
                    ListenerTask(key, connection, newSettings, 0),
                    0L,
                )
            }

            try {
                connection.writer.applyAndAckSettings(newSettings.element)
            } catch (e: IOException) {
                connection.failConnection(e)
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
