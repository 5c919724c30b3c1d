/*
 * Checks ProfileViewModel.load against the stub server with no UI. The test starts a server,
 * points the torvobex.server property at it, fetches settings, logs the parent in and saves the
 * session as a PARENT login, then builds the view model from the repositories and REST clients. It
 * polls rows while idling the main looper, then reads the header from the consumed event and
 * counts the row types. The server is stopped in finally even when an assertion fails.
 */
package com.torvobex.android

import android.os.Looper
import app.profile.directions.BalanceRow
import app.profile.directions.StudentCourse
import app.profile.directions.UserInfo
import app.profile.directions.ProfileViewModel
import app.profile.directions.TimeslotDetail
import app.profile.directions.load
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.GoogleRestClient
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.PaymentsRepository
import com.torvobex.android.profile.ProfileHeader
import com.torvobex.android.profile.ProfileRestClient
import com.torvobex.android.push.PushRepository
import com.torvobex.android.util.Settings
import events.Event
import kotlinx.coroutines.runBlocking
import network.ApiHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The profile tab's load: a logged-in parent's header and rows come from the stub server's profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileLoadTest {
    @Test
    fun loadSendsTheParentsHeaderAndRows() {
        // Port 0 is passed, and the address used afterwards is always read back from baseUrl,
        // never built from a number.
        val server = StubServer.start(0)
        System.setProperty("torvobex.server", server.baseUrl())
        try {
            runBlocking { Settings.fetch() }
            val login = runBlocking { LoginRepository.instance.parentLogin("parent@example.com", "secret1", null) }
            // The cast throws ClassCastException when the login is not a Response.Success, so a
            // refused login fails the test here.
            ApiHolder.api.saveLoginSession((login as Response.Success).data, UserType.PARENT)
            val vm = ProfileViewModel(ProfileRestClient(), LoginRepository.instance, PushRepository.instance,
                GoogleRestClient(), PaymentsRepository.instance)
            vm.load()
            // At most 100 rounds of 100 ms, about 10 seconds; each round idles the main looper so
            // work posted to the main thread runs under Robolectric.
            for (i in 0 until 100) {
                if (vm.rows.value != null) break
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The header arrives as an event whose content is read with consume(); the initials
            // "PP" come from the first letters of "Pat" and "Parker".
            val header = (vm.events.value as Event<*>).consume() as ProfileHeader
            assertEquals("Pat Parker", header.name)
            assertEquals("parent@example.com", header.email)
            assertEquals("PP", header.initials)
            // The rows: the parent's details, both linked students' courses, their slots and balances.
            val rows = vm.rows.value!!
            // single() throws unless exactly one UserInfo row is present.
            assertEquals("parent@example.com", rows.filterIsInstance<UserInfo>().single().profile.email)
            // The list comparison is ordered, so student 2001's course must come before 2002's.
            assertEquals(listOf(2001, 2002), rows.filterIsInstance<StudentCourse>().map { it.profile.userId })
            assertEquals(2, rows.filterIsInstance<TimeslotDetail>().size)
            assertEquals(2, rows.filterIsInstance<BalanceRow>().size)
        } finally {
            server.stop()
        }
    }
}
