/*
 * Fetches a student's Courses with a GET. Settings.getString gets the URL from the "APICourses"
 * key and a map with "{STUDENT_ID}" and "{SYSTEM}" entries. A metric is opened for that URL, and
 * ApiHolder.api performs the request built from it, decoding Courses.
 */
package com.torvobex.android.payments

import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Courses
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

 class PaymentsRestClientRetrieveCourses {
     suspend fun retrieveCourses(studentId: Int): Response<Courses> {
         val api = ApiHolder.api
         val replacements = mapOf("{STUDENT_ID}" to studentId.toString(), "{SYSTEM}" to "")
         val url = Settings.getString("APICourses", replacements)
         val metric = CompatHelpers.openConnection(url, "GET")
         
     return api.perform<Courses>(ApiRequest(
            CompatHelpers.buildFromString(url),
        metric
         ),
     Courses::class.java
         )
     }
}
