/*
 * Posts a course selection for a student to the URL stored under "APISetCourse" and returns the
 * decoded GenericSuccessApiResponse. The course value and the student id, as text, form a
 * CourseSelect that an adapter from ApiHolder.moshi serialises. A metric is opened and a builder
 * is created for the same URL, and ApiHolder.api performs the built POST request with that metric.
 */
package com.torvobex.android.payments

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Course
import com.torvobex.android.payments.model.CourseSelect
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

 class PaymentsRestClientSetCourse {
     suspend fun setCourse(course: Course, studentId: Int): Response<GenericSuccessApiResponse> {
         val api = ApiHolder.api
         val courseSelect = CourseSelect(course.value, studentId.toString())
         val adapter = ApiHolder.moshi.adapter(
             CourseSelect::class.java)
         val url = Settings.getString("APISetCourse", null)
         val metric = CompatHelpers.openConnection(url, "POST")
         val builder = CompatHelpers.newBuilderFor(url)
     // The body is the adapter's JSON of the CourseSelect.
     return api.perform<GenericSuccessApiResponse>(ApiRequest(
            CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(courseSelect), builder, "POST"), metric),
     GenericSuccessApiResponse::class.java
         )
     }
}
