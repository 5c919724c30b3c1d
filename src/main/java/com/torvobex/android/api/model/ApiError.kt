package com.torvobex.android.api.model

import com.torvobex.android.tracking.JsonMappingException
import config.AppSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Json as JsonName
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Wire model for an error body; both "error" and "code" are required, non-null strings.
 */
@JsonModel(generateAdapter = true)
data class ApiError(
	@JsonName(name = "error")
	val errorMessage: String,
	@JsonName(name = "code")
	val code: String
) {

	companion object {

		/**
		 * Records the throwable with the crash reporter, then returns the configured generic error
		 * instead of rethrowing.
		 */
		@JvmStatic
		fun unhandledGenericError(error: Throwable): ApiError {
			// The crash reporter records the error off the calling thread, so this call returns at once.
			FirebaseCrashlytics.getInstance().recordException(error)
			return ApiError(AppSettings.settings.getString("GenericErrorMessage", null),
				AppSettings.settings.getString("GenericErrorCode", null))
		}

		/**
		 * With no argument the recorded exception carries an empty JSON string.
		 */
		@JvmStatic
		@JvmOverloads
		fun unhandledMappingError(json: String = ""): ApiError {
			val throwable = JsonMappingException(json, "ApiError")
			// Hands the mapping failure to the crash reporter
			FirebaseCrashlytics.getInstance().recordException(throwable)
			return ApiError(AppSettings.settings.getString("GenericErrorMessage", null),
				AppSettings.settings.getString("GenericErrorCode", null))
		}
	}

	/**
	 * Message is "code : errorMessage", e.g. "E42 : Not found".
	 */
	fun throwable(): Throwable {
		return Throwable("$code : $errorMessage")
	}
}
