/*
 * Result wrapper: Success holds the decoded data and Failure holds an ApiError, and success tells
 * which subclass it is.
 */
package com.torvobex.android.api.model

sealed class Response<T>(val success: Boolean) {
	class Success<T>(val data: T) : Response<T>(true)
	class Failure<T>(val apiError: ApiError) : Response<T>(false)
}
