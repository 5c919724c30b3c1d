/*
 * Suspending contract for fetching the More menu; the empty companion gives extension functions a
 * receiver.
 */
package com.torvobex.android.more

import androidx.annotation.Keep
import com.torvobex.android.api.model.Response
import com.torvobex.android.more.model.MoreMenu

@Keep
interface MoreRepository {
    suspend fun retrieveMoreMenu(): Response<MoreMenu>

    companion object
}
