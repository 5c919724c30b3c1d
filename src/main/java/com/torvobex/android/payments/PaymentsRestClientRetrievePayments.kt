/*
 * Fetches a student's Payments with a GET. Settings.getString gets the URL from the
 * "APIGetPayments" key and a map from "{STUDENT_ID}" to the id. A metric is opened for that URL,
 * and ApiHolder.api performs the request built from it, decoding Payments.
 */
package com.torvobex.android.payments

import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Payments
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

 class PaymentsRestClientRetrievePayments {
     suspend fun retrievePayments(studentId: Int): Response<Payments> {
         val api = ApiHolder.api
         val replacements = mapOf("{STUDENT_ID}" to studentId.toString())
         val url = Settings.getString("APIGetPayments", replacements)
         val metric = CompatHelpers.openConnection(url, "GET")
         
     return api.perform<Payments>(ApiRequest(
            CompatHelpers.buildFromString(url),
        metric
         ),
     Payments::class.java
         )
     }
}
