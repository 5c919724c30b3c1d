/*
 * Implements the progress calls over HTTP, all on Dispatchers.IO. Each call reads an endpoint
 * template from Settings with the {STUDENT_ID} placeholder mapped to the id. It then opens a
 * connection with the matching method, wraps it in an ApiRequest and passes it to
 * ApiHolder.api.perform with the class to parse the reply into. The three reads are bodiless GETs,
 * while updateGrades POSTs a JSON body serialized with ApiHolder.moshi.
 */
package com.torvobex.android.progress

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.progress.model.Attendances
import com.torvobex.android.progress.model.Grade
import com.torvobex.android.progress.model.Grades
import com.torvobex.android.progress.model.GradesRequest
import com.torvobex.android.progress.model.Tests
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

class ProgressRestClient : ProgressRepository {
    override suspend fun retrieveAttendance(studentId: Int): Response<Attendances> {
        // Moves the blocking network work off the caller's thread; the caller resumes with the
        // parsed Response.
        return withContext(Dispatchers.IO) {
            // For studentId 42 the map is {"{STUDENT_ID}" to "42"}, filling that placeholder in
            // the endpoint template.
            val params = mapOf(
                Pair("{STUDENT_ID}", studentId.toString())
            )
            val endpoint = Settings.getString("APIGetAttendance", params)
            val connection = CompatHelpers.openConnection(endpoint, "GET")
            val request = CompatHelpers.buildFromString(endpoint).run {
                ApiRequest(this, connection)
            }

            // The class token tells perform which model to decode the response body into.
            ApiHolder.api.perform(request, Attendances::class.java)
        }
    }

    override suspend fun retrieveTestResults(studentId: Int): Response<Tests> {
        return withContext(Dispatchers.IO) {
            val params = mapOf(
                Pair("{STUDENT_ID}", studentId.toString())
            )
            val endpoint = Settings.getString("APIGetTests", params)
            val connection = CompatHelpers.openConnection(endpoint, "GET")
            val request = CompatHelpers.buildFromString(endpoint).run {
                ApiRequest(this, connection)
            }

            ApiHolder.api.perform(request, Tests::class.java)
        }
    }

    override suspend fun retrieveGrades(studentId: Int): Response<Grades> {
        return withContext(Dispatchers.IO) {
            val params = mapOf(
                Pair("{STUDENT_ID}", studentId.toString())
            )
            val endpoint = Settings.getString("APIGetGrades", params)
            val connection = CompatHelpers.openConnection(endpoint, "GET")
            val request = CompatHelpers.buildFromString(endpoint).run {
                ApiRequest(this, connection)
            }

            ApiHolder.api.perform(request, Grades::class.java)
        }
    }

    override suspend fun updateGrades(
        studentId: Int,
        grades: List<Grade>
    ): Response<GenericSuccessApiResponse> {
        return withContext(Dispatchers.IO) {
            // The id travels twice, in the URL parameters and inside the JSON body.
            val body = GradesRequest(grades, studentId)

            // Fill in endpoint dynamic parameters
            val params = mapOf(
                Pair("{STUDENT_ID}", studentId.toString())
            )

            // Used to turn the GradesRequest body into the JSON text sent with the POST.
            val requestAdapter = ApiHolder.moshi.adapter(GradesRequest::class.java)

            val endpoint = Settings.getString("APISetGrades", params)
            val connection = CompatHelpers.openConnection(endpoint, "POST")
            // A fresh builder is used here, unlike the GET calls, because a body has to be
            // attached. The "POST" passed to it must agree with the method the connection was
            // opened with.
            val request = CompatHelpers.newBuilderFor(endpoint).run {
                CompatHelpers.appendEncodedAndBuild("application/json", requestAdapter.toJson(body), this, "POST")
            }.run {
                ApiRequest(this, connection)
            }

            ApiHolder.api.perform(request, GenericSuccessApiResponse::class.java)
        }
    }
}
