/*
 * Runs the deletion through formRepository and sets deleteResult: Success gives its message,
 * Failure gives the API error text.
 */
package com.torvobex.android.util.deleteUser

import com.torvobex.android.api.model.Response
import deletestatus.DeleteError
import deletestatus.DeleteFailed
import deletestatus.DeleteSuccess

internal suspend fun DeleteViewModel.deleteAccount(action: String) {
    try {
        val response = formRepository.deleteAccount(action)
        if (response is Response.Success) {
            deleteResult.value = DeleteSuccess(response.data.message)
        } else if (response is Response.Failure) {
            deleteResult.value = DeleteFailed(response.apiError.errorMessage)
        }
    } catch (e: Exception) {
        // Any thrown Exception becomes DeleteError; a null message is replaced by "Unknown error".
        deleteResult.value = DeleteError(e.message ?: "Unknown error")
    }
}
