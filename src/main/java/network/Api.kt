package network

import app.compat.CompatHelpers
import com.torvobex.android.api.ApiCompanion
import com.torvobex.android.api.model.Response
import com.torvobex.android.util.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The shared API, under the name the form rest clients use. */
val api: ApiCompanion get() = ApiHolder.api

/**
 * GET to the URL held in the setting key, its placeholders filled; runs on the IO dispatcher.
 */
suspend inline fun <reified T> ApiCompanion.performGet(key: String, placeholders: Map<String, String>?): Response<T> =
    withContext(Dispatchers.IO) {
        val url = Settings.getString(key, placeholders)
        // The metric is opened for the same URL and method as the request, so what is reported
        // matches what is fetched.
        perform(ApiRequest(CompatHelpers.buildFromString(url), CompatHelpers.openConnection(url, "GET")), T::class.java)
    }

/**
 * POST of a JSON body to the URL held in the setting key; runs on the IO dispatcher.
 */
suspend inline fun <reified T> ApiCompanion.performPost(key: String, body: String): Response<T> =
    withContext(Dispatchers.IO) {
        // No placeholders are passed here, so the stored URL must already be complete.
        val url = Settings.getString(key, null)
        // Sent as application/json; the body must already be encoded JSON.
        val request = CompatHelpers.appendEncodedAndBuild("application/json", body, CompatHelpers.newBuilderFor(url), "POST")
        // T::class.java works only because T is reified, so the function must stay inline.
        perform(ApiRequest(request, CompatHelpers.openConnection(url, "POST")), T::class.java)
    }
