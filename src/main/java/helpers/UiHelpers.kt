package helpers

import android.content.Context
import android.view.View
import android.widget.Toast
import com.torvobex.android.App
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Screen helpers shared by the activities: the progress overlay, error reports, the app context.
 */
object UiHelpers {
    @JvmStatic
    fun showProgress(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideProgress(view: View) {
        view.visibility = View.GONE
    }

    /** Shows a view model's message (ShowMessage) as a toast. */
    @JvmStatic
    fun showMessage(message: String) = Toast.makeText(App.appContext, message, Toast.LENGTH_LONG).show()

    @JvmStatic
    fun reportError(error: String) = logging.Analytics.reportError(error)

    @JvmStatic
    fun appContext(): Context = App.appContext

    /**
     * emoji2's MetadataListReader.read: the emoji metadata list in a font file, found through the
     * font's table directory (table "meta", entry "Emji"); fails when the font has none.
     */
    @JvmStatic
    fun readMetadata(buffer: ByteBuffer): ByteBuffer {
        // duplicate leaves the caller's position and byte order alone; font tables are big-endian.
        val font = buffer.duplicate().order(ByteOrder.BIG_ENDIAN)
        font.position(4)
        // The count is read as unsigned 16-bit, and more than 100 tables is treated as a bad file.
        val tableCount = font.short.toInt() and 0xffff
        if (tableCount > 100) throw IOException("Cannot read metadata.")
        // Skips the three 16-bit search fields left in the offset table header.
        font.position(font.position() + 6)
        var metaOffset = -1L
        for (i in 0 until tableCount) {
            val tag = font.int
            // Each 16-byte record holds a tag, a checksum (skipped), an offset and a length
            // (skipped).
            font.position(font.position() + 4)
            val offset = font.int.toLong() and 0xffffffffL
            font.position(font.position() + 4)
            if (tag == 0x6D657461) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset != -1L) {
            // Skips the 12 bytes of the meta header that come before the data map count.
            font.position(metaOffset.toInt() + 12)
            val mapCount = font.int.toLong() and 0xffffffffL
            for (i in 0 until mapCount) {
                val tag = font.int
                val dataOffset = font.int.toLong() and 0xffffffffL
                font.position(font.position() + 4)
                if (tag == 0x456D6A69 || tag == 0x656D6A69) {
                    // Data offsets count from the start of the meta table, so the two offsets are
                    // added.
                    font.position((metaOffset + dataOffset).toInt())
                    // The slice starts at the entry and is read little-endian from there.
                    return font.slice().order(ByteOrder.LITTLE_ENDIAN)
                }
            }
        }
        throw IOException("Cannot read metadata.")
    }
}
