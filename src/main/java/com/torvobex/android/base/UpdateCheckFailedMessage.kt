/*
 * Message supplier for a failed update check that appends the exception's message; a null message
 * is printed as the text "null".
 */
package com.torvobex.android.base

internal class UpdateCheckFailedMessage(
	private val exception: Exception
) : Function0<String> {
	override fun invoke(): String {
		return "Failed to check for update availability: " + exception.message
	}
}
