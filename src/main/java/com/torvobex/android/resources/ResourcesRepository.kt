/*
 * Declares suspend calls that fetch resources, books, calendars and files or open a book, each
 * wrapping its model in Response, so they must be called from a coroutine.
 */
package com.torvobex.android.resources

import androidx.annotation.Keep
import com.torvobex.android.api.model.Response
import com.torvobex.android.resources.model.Books
import com.torvobex.android.resources.model.Calendars
import com.torvobex.android.resources.model.Files
import com.torvobex.android.resources.model.ReadBook
import com.torvobex.android.resources.model.Resources

@Keep
interface ResourcesRepository {

    suspend fun retrieveResources(): Response<Resources>
    suspend fun retrieveBooks(studentType: String?, studentID: String): Response<Books>
    suspend fun readBook(vbid: String, access_token: String): Response<ReadBook>
    suspend fun retrieveCalendars(): Response<Calendars>
    suspend fun retrieveFiles(filter: String): Response<Files>

    companion object
}
