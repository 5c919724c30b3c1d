/*
 * Wraps four profile endpoints as suspend calls that run on the IO dispatcher. Each call reads its
 * endpoint URL from Settings by key and passes it with the HTTP method to
 * CompatHelpers.openConnection to get a metric. It then pairs that metric with a built request in
 * an ApiRequest and hands it to ApiHolder.api.perform, along with the response class to parse
 * into. The two POST calls first serialize a small request model to JSON through an adapter taken
 * from ApiHolder.moshi. No state is kept between calls.
 */
package com.torvobex.android.profile

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.profile.model.AvailableTimeSlots
import com.torvobex.android.profile.model.RegistrationStatusResponse
import com.torvobex.android.profile.model.Slot
import com.torvobex.android.profile.model.SwitchAccountRequest
import com.torvobex.android.profile.model.TimeslotRequest
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

class ProfileRestClient {

    suspend fun registrationStatuses(): Response<RegistrationStatusResponse> = withContext(Dispatchers.IO) {
        val url = Settings.getString("APIRegistrationStatus", null)
        val metric = CompatHelpers.openConnection(url, "GET")
        val request = ApiRequest(CompatHelpers.buildFromString(url), metric)
        ApiHolder.api.perform(request, RegistrationStatusResponse::class.java)
    }

    suspend fun retrieveTimeslots(studentId: Int): Response<AvailableTimeSlots> = withContext(Dispatchers.IO) {
        val timezone = GregorianCalendar().getTimeZone()
        // The offset is the zone's raw offset plus its DST savings when the current instant falls
        // in daylight time. For example, a raw offset of 3,600,000 ms plus 3,600,000 ms of summer
        // savings gives 7,200,000 ms.
        val hourOffset = timezone.getRawOffset() + if (timezone.inDaylightTime(Date())) {
            timezone.dstSavings
        } else {
            0
        }
        // toHours truncates toward zero, so fractional-hour zones lose their minutes: +5:30
        // (19,800,000 ms) becomes 5, and -9:30 becomes -9.
        val gmtHours = TimeUnit.MILLISECONDS.toHours(hourOffset.toLong())
        val params = mapOf(
            "{STUDENT_ID}" to studentId.toString(),
            "{GMT_OFFSET}" to gmtHours.toString()
        )
        val url = Settings.getString("APIGetTimeslots", params)
        val metric = CompatHelpers.openConnection(url, "GET")
        val request = ApiRequest(CompatHelpers.buildFromString(url), metric)
        ApiHolder.api.perform(request, AvailableTimeSlots::class.java)
    }

    suspend fun setTimeslot(studentId: Int, slot: Slot): Response<GenericSuccessApiResponse> = withContext(Dispatchers.IO) {
        // Only the slot's id is sent with the student id; no other Slot fields go into the body.
        val json = TimeslotRequest(studentId, slot.id)
        val adapter = ApiHolder.moshi.adapter(TimeslotRequest::class.java)
        val url = Settings.getString("APISetTimeslot", null)
        val metric = CompatHelpers.openConnection(url, "POST")
        val builder = CompatHelpers.newBuilderFor(url)
        // The same "POST" method string goes both to openConnection for the metric and to the
        // built request.
        val request = ApiRequest(
            CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(json), builder, "POST"),
            metric
        )
        ApiHolder.api.perform(request, GenericSuccessApiResponse::class.java)
    }

    suspend fun switchAccount(accountId: Int): Response<GenericSuccessApiResponse> = withContext(Dispatchers.IO) {
        // The JSON body carries only the account id.
        val json = SwitchAccountRequest(accountId)
        val adapter = ApiHolder.moshi.adapter(SwitchAccountRequest::class.java)
        val url = Settings.getString("APISwitchAccount", null)
        val metric = CompatHelpers.openConnection(url, "POST")
        val builder = CompatHelpers.newBuilderFor(url)
        val request = ApiRequest(
            CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(json), builder, "POST"),
            metric
        )
        ApiHolder.api.perform(request, GenericSuccessApiResponse::class.java)
    }
}
