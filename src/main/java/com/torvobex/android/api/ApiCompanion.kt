package com.torvobex.android.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.torvobex.android.api.model.ApiError
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.util.Settings
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Analytics
import logging.EventLogger
import network.ApiHolder
import network.ApiRequest
import okhttp3.Response as HttpResponse
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall
import okhttp3.internal.readBomAsCharset
import payload.RequestBodyInfo
import tracking.FirebaseTracker
import java.io.IOException
import kotlin.text.Charsets.UTF_8

object ApiCompanion {
    @JvmStatic
    fun setToken(value: String) {
        ApiHolder.token = value
        // Only a real token posts Event(true); the Event(false) sent on failed retry comes from
        // the error path below.
        if (value.isNotEmpty()) {
            ApiHolder.tokenExpired.postValue(Event(true))
        }
    }

    @JvmStatic
    fun saveLoginSession(loginResponse: LoginResponse, userType: UserType) {
        setToken(loginResponse.authToken)
        ApiHolder.userType = userType
        FirebaseTracker.get().setUserProperty("user_type", userType.value)
        FirebaseTracker.get().setUserProperty("user_identifier", loginResponse.userId.toString())
    }

    private suspend fun <T> dealWithApiError(apiError: ApiError, request: ApiRequest, clazz: Class<T>): Response<T> {
        if (apiError.code == Settings.getString("TokenExpiredErrorCode", null) && !request.retried) {
            // If many requests are expired at same time, only make a single refresh call on background scope
            val job = synchronized(ApiHolder) {
                if (ApiHolder.refreshJob == null) {
                    // An empty value clears the token without posting an event, since setToken only posts
                    // for non-empty tokens.
                    setToken("")
                    // Request is not cancelled if parent scope is cancelled
                    ApiHolder.refreshJob = CoroutineScope(Dispatchers.IO).launch {
                        LoginRepository.refreshToken()
                    }
                }
                ApiHolder.refreshJob
            }

            // Any requests coming in should suspend until token refresh job is complete
            ApiHolder.refreshJob?.join()
            // The first waiter back clears the job it joined, so the next expiry after this
            // point starts a fresh refresh.
            synchronized(ApiHolder) {
                if (ApiHolder.refreshJob === job) {
                    ApiHolder.refreshJob = null
                }
            }
            // Marks the request so it retries once; a second token-expired error goes to the
            // branch below instead of refreshing again.
            request.retried = true
            return perform(request, clazz)
        } else if (apiError.code == Settings.getString("TokenExpiredErrorCode", null) && request.retried) {
            // If token was expired and we reached here, it means we have already retried once and token is
            // still expired, ask user to log in again.
            EventLogger.warn { "Token still expired after retry, booting to login" }
            // Event(false) is posted when the token stayed expired after the single retry.
            ApiHolder.tokenExpired.postValue(Event(false))

            CoroutineScope(Dispatchers.Main).launch {
                Analytics.logApiErrorMessage(apiError.errorMessage)
            }
        }

        // Reached for every error except one that was retried with a refreshed token, which
        // returns early above.
        Analytics.logApiError(apiError)
        return Response.Failure(apiError)
    }

    suspend fun <T> handleErrorResponse(request: ApiRequest, response: HttpResponse, clazz: Class<T>): Response<T> {
        // All API errors should have a non-zero length response body - this is a fallback in the case of an unexpected error
        if (response.body!!.contentLength() == 0L) {
            val apiError = ApiError.unhandledMappingError()
            Analytics.logApiError(apiError)
            return Response.Failure(apiError)
        }

        // Good API, with body, with a different shape than we expected!
        // Probably the API error shape
        return extractApiError(response.body!!, request, clazz)
    }

    suspend fun <T> extractApiError(body: ResponseBody, request: ApiRequest, clazz: Class<T>): Response<T> {
        try {
            ApiHolder.json.adapter<ApiError>(ApiError::class.java).fromJson(body.source())?.let {
                return dealWithApiError(it, request, clazz)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        val contentType = body.contentType()
        val charset = contentType?.charset(UTF_8) ?: UTF_8
        // The charset comes from the Content-Type header, UTF-8 if absent; a byte-order mark in
        // the body overrides either.
        val bodyString = body.source().use { it.readString(it.readBomAsCharset(charset)) }

        // If it still fails, return the unhandled error
        val apiError = ApiError.unhandledMappingError(bodyString)
        Analytics.logApiError(apiError)
        return Response.Failure(apiError)
    }

    suspend fun <T> perform(request: ApiRequest, clazz: Class<T>): Response<T> =
        try {
            val adapter = ApiHolder.json.adapter<T>(clazz)
            val call = RealCall(ApiHolder.client, request.httpRequest, forWebSocket = false)
            val response = FirebasePerfOkHttpClient.execute(call)

            // The response is closed on every path, including the retry and error handling run
            // inside this block.
            response.use {
                request.metric.apply {
                    // Takes the size from a RequestBodyInfo tag on the request; a request without
                    // one is recorded as 0 bytes.
                    val requestSize = (request.httpRequest.tag() as RequestBodyInfo?)?.size ?: 0L
                    setRequestPayloadSize(requestSize)
                    setHttpResponseCode(response.code)
                    setResponseContentType(response.header("Content-Type") ?: "Unknown")
                }
                // The metric stops before the body is parsed, so parse time and any token retry
                // are not included.
                request.metric.stop()

                if (!response.isSuccessful) {
                    handleErrorResponse(request, response, clazz)
                } else {
                    try {
                        val parsedResult = adapter.fromJson(response.body!!.source())
                        if (parsedResult != null) {
                            Response.Success(parsedResult)
                        } else {
                            // A body that parses to null is treated as an error body.
                            handleErrorResponse(request, response, clazz)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        handleErrorResponse(request, response, clazz)
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException becomes a generic failure; other exceptions from the call propagate
            // to the caller.
            Response.Failure(ApiError.unhandledGenericError(e))
        }
}
