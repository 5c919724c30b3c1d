/*
 * Declares suspend calls that fetch a student's balance, payments and courses, and that register
 * or re-register that student for a course. Every call takes the student's id and returns its
 * result inside a Response wrapper. Callers reach the shared implementation through the
 * companion's instance.
 */
package com.torvobex.android.payments

import app.payment.directions.PaymentsSingletons
import com.torvobex.android.payments.model.Course
import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Balance
import com.torvobex.android.payments.model.Courses
import com.torvobex.android.payments.model.Payments
import com.torvobex.android.payments.model.ReregisterResponse

import androidx.annotation.Keep

@Keep
interface PaymentsRepository {
    /** Shared instance of the repository. */
    companion object {
        /**
         * Read once, when the companion is first initialised, so later changes to
         * PaymentsSingletons.paymentsRepository are not seen here.
         */
        val instance: PaymentsRepository = PaymentsSingletons.paymentsRepository
    }

    /** Get balance. */
    suspend fun retrieveBalance(studentId: Int): Response<Balance>

    /** Get payments. */
    suspend fun retrievePayments(studentId: Int): Response<Payments>

    /** Get courses. */
    suspend fun retrieveCourses(studentId: Int): Response<Courses>

    /** Set course register. */
    suspend fun setCourse(course: Course, studentId: Int): Response<GenericSuccessApiResponse>

    /** Re-register for existing course. */
    suspend fun reregister(course: Course, studentId: Int): Response<ReregisterResponse>

    /** Future re-register for existing course. */
    suspend fun futureReregister(course: Course, studentId: Int): Response<ReregisterResponse>
}
