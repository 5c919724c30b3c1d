package com.torvobex.android.api.model

import com.torvobex.android.tracking.JsonMappingException
import config.AnalyticsConstants
import crash.CrashReporter
import crashlog.ExceptionRecordTask
import runnable.TaskWrapper
import serialization.JsonModel
import serialization.JsonName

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
		fun unhandledGenericError(error: Throwable): ApiError {
			// Hands the error to the crash reporter's background worker
			val controller = CrashReporter.getInstance().core.g
			val thread = Thread.currentThread()
			val currentTimeMillis = System.currentTimeMillis()
			val task = ExceptionRecordTask(controller, currentTimeMillis, error, thread)
			// The task is submitted to the reporter's executor, so recording runs off the calling
			// thread and this call returns at once.
			controller.e.submit(TaskWrapper(2, task))
			return ApiError(AnalyticsConstants.settings.getString("GenericErrorMessage", null),
				AnalyticsConstants.settings.getString("GenericErrorCode", null))
		}

		/**
		 * With no argument the recorded exception carries an empty JSON string.
		 */
		fun unhandledMappingError(json: String = ""): ApiError {
			val throwable = JsonMappingException(json, "ApiError")
			// Hands the mapping failure to the crash reporter's background worker
			val controller = CrashReporter.getInstance().core.g
			val thread = Thread.currentThread()
			val currentTimeMillis = System.currentTimeMillis()
			val task = ExceptionRecordTask(controller, currentTimeMillis, throwable, thread)
			controller.e.submit(TaskWrapper(2, task))
			return ApiError(AnalyticsConstants.settings.getString("GenericErrorMessage", null),
				AnalyticsConstants.settings.getString("GenericErrorCode", null))
		}
	}

	/**
	 * Message is "code : errorMessage", e.g. "E42 : Not found".
	 */
	fun throwable(): Throwable {
		return Throwable("$code : $errorMessage")
	}
}
