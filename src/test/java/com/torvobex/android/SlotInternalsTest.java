/*
 * Calls three SlotPair behaviours directly: trimming long stack traces, building okio Options from
 * JSON names, and deleting Crashlytics files when a MultiTaskCallable runs a SlotPair built around
 * a controller. The trace is 2000 made-up frames whose method names carry their index, so the kept
 * frames can be checked by name. The last part builds a controller over a directory under the
 * app's files directory. It creates one file in each place the deletion should reach, plus
 * settings.json, which must survive.
 */
package com.torvobex.android;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.engine.SlotPair;
import app.measurement.parcel.MultiTaskCallable;
import okio.Options;
import tasks.ContinuableTask;
import trace.StackTraceTrimmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** SlotPair's own rules that no job reaches: stack-trace trimming, JSON name escaping, dropping unsent Crashlytics reports. */
@RunWith(RobolectricTestRunner.class)
public class SlotInternalsTest extends AppRun {
    /**
     * A trace of 1024 frames or fewer stays as it is; a longer one keeps its first and last 512. The
     * JSON names become quoted, escaped okio options (the opening quote read off). Turning collection
     * off deletes the reports and the app-exception markers and marks the unsent reports handled.
     */
    @Test
    public void slotPairTrimsTracesEscapesJsonNamesAndDropsUnsentReports() throws Exception {
        // 2000 frames exceed the 1024 limit, so trimming has to drop the middle 976.
        StackTraceElement[] trace = new StackTraceElement[2000];
        for (int index = 0; index < trace.length; index++) {
            trace[index] = new StackTraceElement("Frames", "m" + index, "Frames.java", index);
        }
        SlotPair trimmer = new SlotPair(new StackTraceTrimmer[0]);
        StackTraceElement[] trimmed = trimmer.trim(trace);
        // 1024 frames are kept: the first 512, m0 to m511, and the last 512, which start at index
        // 2000 - 512 = 1488 and end at m1999.
        assertEquals(1024, trimmed.length);
        assertEquals("m511", trimmed[511].getMethodName());
        assertEquals("m1488", trimmed[512].getMethodName());
        assertEquals("m1999", trimmed[1023].getMethodName());
        StackTraceElement[] shortTrace = new StackTraceElement[1024];
        System.arraycopy(trace, 0, shortTrace, 0, 1024);
        // A trace of exactly 1024 frames comes back as the very same array, not a trimmed copy.
        assertSame(shortTrace, trimmer.trim(shortTrace));

        // The second name holds a quote, a newline and U+2028, so the escaping of each can be
        // checked.
        SlotPair names = SlotPair.jsonStringArray("id", "say \"hi\"\n\u2028");
        assertArrayEquals(new String[] {"id", "say \"hi\"\n\u2028"}, (String[]) names.first);
        Options options = (Options) names.second;
        // Each option is the quoted, escaped name with its opening quote left off, so id is
        // followed only by its closing quote.
        assertEquals("id\"", options.get(0).utf8());
        assertEquals("say \\\"hi\\\"\\n\\u2028\"", options.get(1).utf8());

        CrashlyticsController controller = new CrashlyticsController(new File(RuntimeEnvironment.getApplication().getFilesDir(), "slot"));
        File report = new File(controller.fileStore.crashDir, "report1");
        File session = new File(new File(controller.fileStore.sessionDir, "s1"), "events");
        // A file with the .app-exception prefix sits in the top directory beside settings.json;
        // only the marker is expected to be removed.
        File marker = new File(controller.fileStore.directory, ".app-exception1700000000");
        File kept = new File(controller.fileStore.directory, "settings.json");
        for (File file : new File[] {report, session, marker, kept}) {
            // Parent directories are created first because the crash and session directories may
            // not exist yet. createNewFile returning true proves that each file is new.
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        // The ContinuableTask wraps a task already completed with null.
        SlotPair slot = new SlotPair(0, new ContinuableTask(Tasks.forResult(null)), controller);
        // Calling the callable directly, without an executor, returns the resulting task so its
        // success can be checked.
        tasks.Task done = (tasks.Task) new MultiTaskCallable(2, slot, false).call();
        assertTrue(done.isSuccessful());
        assertEquals(0, controller.fileStore.crashDir.listFiles().length);
        assertEquals(0, controller.fileStore.sessionDir.listFiles().length);
        assertFalse(marker.exists());
        assertTrue(kept.exists());
        // Besides the files being deleted, the unsent-reports task must complete, so anything
        // waiting on it is released.
        assertTrue(controller.unsentReportsHandled.getTask().isComplete());
    }
}
