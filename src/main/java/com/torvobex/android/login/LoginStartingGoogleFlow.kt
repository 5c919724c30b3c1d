/*
 * Holds, as a lambda, the message for starting Google login.
 */
package com.torvobex.android.login

val LoginStartingGoogleFlow: () -> String =
	{ "Starting Google login flow" }
