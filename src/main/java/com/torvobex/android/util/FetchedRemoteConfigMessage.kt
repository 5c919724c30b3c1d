/*
 * Constant log message for a completed Firebase remote config fetch.
 */
package com.torvobex.android.util

private object FetchedRemoteConfigMessage : () -> Any {
    override fun invoke(): Any = "Fetched firebase remote config"
}
