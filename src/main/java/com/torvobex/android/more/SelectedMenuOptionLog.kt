/*
 * Builds a log line naming the selected More menu row, only when it is invoked.
 */
package com.torvobex.android.more

import com.torvobex.android.more.model.MoreMenuRow

internal class SelectedMenuOptionLog(private val row: MoreMenuRow) : () -> String {
    override fun invoke(): String {
        return "Selected more menu option : ${row.title}"
    }
}
