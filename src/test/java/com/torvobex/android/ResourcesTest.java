/*
 * Drives the Resources tab as a signed-in student and follows each tile into its screen: folders
 * and nested folders, the calendar, the student's books and the book purchase page. Each test
 * reaches the tab through resourcesTabAsStudent, clicks a tile's row, then uses open to wait until
 * the navigation controller is on the expected destination and the new list shows a known text.
 * Server state is changed through AppRun.post before the tab is opened, so each screen reads the
 * changed data on its first load. Links handed to other apps are checked on the intents
 * Robolectric records, after a resolver is registered so that an activity is found for them.
 */
package com.torvobex.android;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resources tab's tiles: a folder opens its files, the calendar tile the calendar, the books tile the books and a book its reader. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest extends AppRun {
    /** Signs student 2001 in and opens the resources tab once its tiles are shown. */
    private static MainActivity resourcesTabAsStudent() throws Exception {
        MainActivity main = AppRun.studentTab(R.id.resources);
        // Five child rows is the student's full tile count, so the test cannot click before
        // Calendar and My books are bound.
        AppRun.until(() -> list(main, R.id.resourcesRecyclerView) != null && list(main, R.id.resourcesRecyclerView).getChildCount() == 5);
        return main;
    }

    /**
     * Finds the view afresh on every call, so a poll sees the list of whatever screen is current
     * rather than one kept from an earlier screen.
     */
    private static RecyclerView list(MainActivity main, int id) {
        return main.findViewById(id);
    }

    private static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    /** Opens a tile's screen and waits until the list of that screen shows the text. */
    private static RecyclerView open(MainActivity main, View clicked, int destination, int listId, String shown) throws Exception {
        // The click only starts navigation, and the destination and its list appear later, so
        // nothing is returned until the wait succeeds.
        clicked.performClick();
        // Checking the text as well as the destination means the list has bound its data, not
        // merely been inflated, by the time callers count its children.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == destination
                && list(main, listId) != null && texts(list(main, listId)).contains(shown));
        return list(main, listId);
    }

    @Test
    public void aFolderTileListsItsFilesADeeperFolderOpensAndAFileOpensItsLink() throws Exception {
        MainActivity main = resourcesTabAsStudent();
        RecyclerView files = open(main, row(list(main, R.id.resourcesRecyclerView), "Worksheets"), R.id.filesFragment, R.id.filesRecyclerView, "Algebra");
        // Worksheets holds two rows at its top level: the Algebra folder and the Trigonometry
        // file.
        assertEquals(2, files.getChildCount());
        assertTrue(texts(files).contains("Trigonometry"));

        // A folder row navigates to the same filesFragment destination again, so only the deeper
        // folder's text tells the two screens apart.
        RecyclerView algebra = open(main, row(files, "Algebra"), R.id.filesFragment, R.id.filesRecyclerView, "Expanding brackets");
        assertEquals(2, algebra.getChildCount());
        assertTrue(texts(algebra).contains("Factorising quadratics"));

        // The file link is built from the server's base URL, so the expected intent data follows
        // wherever the server runs.
        String link = server.baseUrl() + "/static/expanding-brackets.pdf";
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new android.content.pm.ActivityInfo();
        viewer.activityInfo.packageName = "org.example.viewer";
        viewer.activityInfo.name = "Viewer";
        // Registering a resolver for exactly this VIEW intent gives the package manager an app for
        // the file. Without it the click starts nothing, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
        row(algebra, "Expanding brackets").performClick();
        // The activity's shadow records the started intent instead of launching another app, so
        // its action and data can be read here.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    @Test
    public void aFileNoAppCanOpenOpensNothing() throws Exception {
        MainActivity main = resourcesTabAsStudent();
        RecyclerView files = open(main, row(list(main, R.id.resourcesRecyclerView), "Worksheets"), R.id.filesFragment, R.id.filesRecyclerView, "Trigonometry");
        // Drains intents recorded while the app was starting, so the null check after the click
        // sees only what the click itself started.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        row(files, "Trigonometry").performClick();
        // No resolver was registered for this file's link, so the click must start no activity at
        // all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFolderWithoutFilesShowsNoFilesFound() throws Exception {
        // Serves the worksheets folder as an empty array before the tab is opened.
        AppRun.post(server, "/admin/state/files", "{\"worksheets\": []}");
        MainActivity main = resourcesTabAsStudent();
        row(list(main, R.id.resourcesRecyclerView), "Worksheets").performClick();
        // An empty folder shows no rows, so the wait is on the empty group's visibility rather
        // than on any list text.
        AppRun.until(() -> main.findViewById(R.id.filesEmptyGroup) != null && main.findViewById(R.id.filesEmptyGroup).getVisibility() == View.VISIBLE);
        assertEquals("There are no files here yet.", texts(main.findViewById(R.id.emptyText)));
        // The list is hidden while the message shows, not just left empty.
        assertEquals(View.GONE, main.findViewById(R.id.filesRecyclerView).getVisibility());
    }

    @Test
    public void theCalendarTileOpensTheCalendarWithTheMonthAndTodaysEvents() throws Exception {
        String link = "https://example.com/revision";
        // Reads the served calendars and posts them back with one change. The regex matches a
        // "title" of Revision club followed by non-brace characters up to "link": null within the
        // same object, and $1 keeps everything before null. Only that event's null link becomes
        // the quoted link; every other event stays as it was.
        AppRun.post(server, "/admin/state/calendars", AppRun.get(server, "/admin/state/calendars").replaceFirst(
                "(\"title\"\\s*:\\s*\"Revision club\"[^}]*\"link\"\\s*:\\s*)null", "$1\"" + link + "\""));
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new android.content.pm.ActivityInfo();
        viewer.activityInfo.packageName = "com.example.browser";
        viewer.activityInfo.name = "Browser";
        // Gives the link an app to open it, just as the file test does; otherwise the event click
        // would start nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
        MainActivity main = resourcesTabAsStudent();
        RecyclerView events = open(main, row(list(main, R.id.resourcesRecyclerView), "Calendar"), R.id.calendarFragment, R.id.eventsRecyclerView, "Revision club");
        // One event row is shown for the day.
        assertEquals(1, events.getChildCount());
        // The month text view carries today's date in the locale's medium format, while the month
        // itself goes to the toolbar title, as checked next.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), texts(main.findViewById(R.id.monthTextView)));
        // The visible month is the toolbar's title.
        assertEquals(java.time.YearMonth.now().format(DateTimeFormatter.ofPattern(com.torvobex.android.util.Settings.getString("CalendarSelectedMonthDateFormat"))), String.valueOf(main.getSupportActionBar().getTitle()));
        // An event with a link opens it.
        events.getChildAt(0).performClick();
        // The started intent is polled through AppRun.started, because the click may start the
        // activity only after queued work has run.
        AppRun.until(() -> AppRun.started(main) != null);
        assertEquals(link, AppRun.started(main).getDataString());
    }

    @Test
    public void theBooksTileOpensTheStudentsBooks() throws Exception {
        MainActivity main = resourcesTabAsStudent();
        // The books screen reuses the files list id, filesRecyclerView, so the same open helper
        // works for it.
        RecyclerView books = open(main, row(list(main, R.id.resourcesRecyclerView), "My books"), R.id.booksFragment, R.id.filesRecyclerView, "GCSE Maths Revision Guide");
        assertEquals(1, books.getChildCount());
        // Tapping the book asks the server for a reader page and opens it in the web view.
        row(books, "GCSE Maths Revision Guide").performClick();
        // The reader page is asked of the server after the click, so the wait covers both the
        // navigation and the WebView's creation before its last loaded URL is read.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.webViewFragment && main.findViewById(R.id._webView) != null);
        String reader = shadowOf((WebView) main.findViewById(R.id._webView)).getLastLoadedUrl();
        // Only the /reader/ path is checked, since the rest of the page address is whatever the
        // server returns.
        assertTrue(reader, reader.contains("/reader/"));
    }

    @Test
    public void aStudentWithoutBooksSeesNoBooksFound() throws Exception {
        // An empty array serves the student no books.
        AppRun.post(server, "/admin/state/books", "[]");
        MainActivity main = resourcesTabAsStudent();
        row(list(main, R.id.resourcesRecyclerView), "My books").performClick();
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.booksFragment && main.findViewById(R.id.filesEmptyGroup) != null
                && main.findViewById(R.id.filesEmptyGroup).getVisibility() == View.VISIBLE);
        // The books screen's empty message is in filesEmptyText, not in the emptyText that an
        // empty folder uses.
        assertEquals("There are no books on your bookshelf.", texts(main.findViewById(R.id.filesEmptyText)));
    }

    @Test
    public void thePurchaseTextOpensTheBookPurchasePage() throws Exception {
        MainActivity main = resourcesTabAsStudent();
        open(main, row(list(main, R.id.resourcesRecyclerView), "My books"), R.id.booksFragment, R.id.filesRecyclerView, "GCSE Maths Revision Guide");
        // Clicking the purchase text navigates to the in-app custom web view rather than handing
        // the link to another app.
        main.findViewById(R.id.purchaseMessage).performClick();
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.customWebViewFragment && main.findViewById(R.id._webView) != null);
        String page = shadowOf((WebView) main.findViewById(R.id._webView)).getLastLoadedUrl();
        // The purchase page address ends with the student's ID, 2001, as the studentID query
        // parameter.
        assertTrue(page, page.endsWith("/pay/books?studentID=2001"));
    }
}
