/*
 * Builds a log line naming a row whose link was resolved, only when it is invoked.
 */
package com.torvobex.android.more

import com.torvobex.android.more.model.MoreMenuRow

internal class ResolvedLinkLog(private val row: MoreMenuRow) : () -> String {
    override fun invoke(): String {
        return "Resolved link for ${row.title}"
    }
}
