/*
 * Declares suspend calls that read a student's attendance, test results and grades, and that
 * submit a list of grades. Each call is keyed by studentId and returns its payload wrapped in
 * Response.
 */
package com.torvobex.android.progress

import androidx.annotation.Keep
import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.progress.model.Attendances
import com.torvobex.android.progress.model.Grade
import com.torvobex.android.progress.model.Grades
import com.torvobex.android.progress.model.Tests

@Keep
interface ProgressRepository {
    suspend fun retrieveAttendance(
        studentId: Int
    ): Response<Attendances>

    suspend fun retrieveTestResults(
        studentId: Int
    ): Response<Tests>

    suspend fun retrieveGrades(
        studentId: Int
    ): Response<Grades>

    suspend fun updateGrades(
        studentId: Int,
        grades: List<Grade>
    ): Response<GenericSuccessApiResponse>

    /**
     * The empty companion gives callers a receiver for extension members on ProgressRepository.
     */
    companion object
}
