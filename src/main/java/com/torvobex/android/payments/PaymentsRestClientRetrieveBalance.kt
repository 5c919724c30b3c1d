/*
 * Fetches a student's Balance with a GET. Settings.getString gets the URL from the "APIGetBalance"
 * key and a map from "{STUDENT_ID}" to the id. A metric is opened for that URL, and ApiHolder.api
 * performs the request built from it, decoding a Balance.
 */
package com.torvobex.android.payments

import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Balance
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

 class PaymentsRestClientRetrieveBalance {
     suspend fun retrieveBalance(studentId: Int): Response<Balance> {
         val api = ApiHolder.api
         val replacements = mapOf("{STUDENT_ID}" to studentId.toString())
         val url = Settings.getString("APIGetBalance", replacements)
         val metric = CompatHelpers.openConnection(url, "GET")
         
     return api.perform<Balance>(ApiRequest(
            CompatHelpers.buildFromString(url),
        metric
         ),
     Balance::class.java
         )
     }
}
