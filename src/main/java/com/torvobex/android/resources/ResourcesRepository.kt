package com.torvobex.android.resources

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming these methods.
 */
@Keep
interface ResourcesRepository {

    suspend fun retrieveResources(): Any
    suspend fun retrieveBooks(studentType: String?, studentID: String): Any
    suspend fun readBook(vbid: String, access_token: String): Any
    suspend fun retrieveCalendars(): Any
    suspend fun retrieveFiles(filter: String): Any

    companion object
}
