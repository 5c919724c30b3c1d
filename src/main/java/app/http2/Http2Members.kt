package app.http2

import A6.A_2
import A6.F
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Writer
import java.io.IOException

// Missing from the first commit: the served okhttp members under the names the settings tasks call.

/** Settings.merge. */
internal fun F.b(other: F) = merge(other)

/** Settings.initialWindowSize. */
internal fun F.a(): Int = initialWindowSize

/** Http2Writer.applyAndAckSettings. */
internal fun Http2Writer.a(settings: F) = applyAndAckSettings(settings)

/** TaskQueue.schedule. */
internal fun TaskQueue.c(task: Task, delayNanos: Long) = schedule(task, delayNanos)

/** Http2Stream.close. */
internal fun A_2.c(code: ErrorCode, e: IOException?) = close(code, e)

/** Http2Stream.writeBytesMaximum, raised through addBytesToWriteWindow. */
internal var A_2.f: Long
    get() = writeBytesMaximum
    set(value) = addBytesToWriteWindow(value - writeBytesMaximum)
