package com.torvobex.android.payments

import app.payment.directions.PaymentsSingletons
import com.torvobex.android.payments.model.Course

import androidx.annotation.Keep

/**
 * Kept out of shrinking so the shared instance can still resolve it.
 */
@Keep
interface PaymentsRepository {
    /** Shared instance of the repository. */
    companion object {
        /**
         * Every caller shares this one instance, including the factory in PaymentsFragment.
         */
        val instance = PaymentsSingletons.instance
    }

    /** Get balance. */
    suspend fun retrieveBalance(studentId: Int): UserResponse<GetBalanceResponse>

    /** Get payments. */
    suspend fun retrievePayments(studentId: Int): UserResponse<GetPaymentsResponse>

    /** Get courses. */
    suspend fun retrieveCourses(studentId: Int): UserResponse<GetCoursesResponse>

    /** Set course register. */
    suspend fun setCourse(course: Course, studentId: Int): UserResponse<RegisterResponse>

    /** Re-register for existing course. */
    suspend fun reregister(course: Course, studentId: Int): UserResponse<RegisterResponse>

    /** Future re-register for existing course. */
    suspend fun futureReregister(course: Course, studentId: Int): UserResponse<RegisterResponse>
}
