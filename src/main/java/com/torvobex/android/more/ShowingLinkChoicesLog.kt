/*
 * Builds a log line naming the row whose link-handling choices are shown, only when it is invoked.
 */
package com.torvobex.android.more

import com.torvobex.android.more.model.MoreMenuRow

internal class ShowingLinkChoicesLog(private val row: MoreMenuRow) : () -> String {
    override fun invoke(): String {
        return "Showing choices to handle link for ${row.title}"
    }
}
