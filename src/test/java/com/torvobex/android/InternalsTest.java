package com.torvobex.android;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDiffJob;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.compat.CompatHelpers;
import app.json.MultiCallback;
import app.runner.DispatchRunnable;
import storage.PersistentQueue;
import tasks.ResultTask;
import tasks.TaskListener;
import tasks.TaskResult;
import app.measurement.parcel.MeasurementParcelCreator;
import app.json.EncoderRegistry;
import app.json.JsonObjectWriter;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.firebase.encoders.EncodingException;
import encoders.FieldDescriptor;
import encoding.FieldKey;
import encoding.FieldWriter;
import proto.encoding.Protobuf;
import proto.encoding.ProtobufConfig;
import proto.encoding.ProtobufDataEncoder;
import progress.TestDiffCallback;
import recycler.AsyncDiffer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

/** Library internals no job reaches, where a rule of their own can break: the protobuf and JSON encoders' output, the measurement parcels' field ids, MultiCallback's diff and restore rules, DispatchRunnable's listener and queue kinds. */
@RunWith(RobolectricTestRunner.class)
public class InternalsTest extends AppRun {
    /** A class the JSON test registers an encoder for. */
    private static final class Point {
        final int x;

        Point(int x) {
            this.x = x;
        }
    }

    private static FieldDescriptor field(String name, int tag) {
        // The Protobuf config carries the field number that the encoder writes in the tag.
        return new FieldDescriptor(name, CompatHelpers.readOnlyMap(CompatHelpers.singletonMap(Protobuf.class, new ProtobufConfig(tag))));
    }

    /** Each field is its tag and wire type, then a varint or a length and bytes; zero values are left out; a map is a nested entry message (key 1, value 2). */
    @Test
    public void protobufEncoderWritesTagsVarintsAndNestedMapEntries() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(out, new HashMap<>(), new HashMap<>(), null);
        encoder.add(field("name", 1), "hi");
        encoder.add(field("count", 2), 150);
        encoder.add(field("empty", 3), 0L);
        // The cast to Object picks the generic add overload for the map.
        encoder.add(field("map", 4), (Object) Collections.singletonMap("k", "v"));
        // Worked example: 0x0A is (1<<3)|2, length 2, then "hi". 0x10 is (2<<3)|0, and 150 as a
        // varint is 0x96 0x01. The field holding 0L writes nothing. 0x22 is (4<<3)|2, length 6,
        // then key 0x0A 1 'k' and value 0x12 1 'v'.
        byte[] expected = {0x0A, 2, 'h', 'i', 0x10, (byte) 0x96, 0x01, 0x22, 6, 0x0A, 1, 'k', 0x12, 1, 'v'};
        assertArrayEquals(expected, out.toByteArray());
        // A descriptor without a Protobuf config has no tag, so it is refused.
        assertThrows(EncodingException.class, () -> encoder.add(new FieldDescriptor("untagged", Collections.emptyMap()), 1));
    }

    /** Strings, booleans, numbers and dates (RFC 3339, UTC) as JSON values; a registered class through its encoder; a class with none is refused. */
    @Test
    public void jsonWriterWritesValuesRegisteredObjectsAndRefusesUnknownTypes() throws Exception {
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(Point.class, (value, context) -> ((FieldWriter) context).addIntField(new FieldKey("x"), ((Point) value).x));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "Ann");
        map.put("ok", true);
        map.put("n", 3);
        // Date(0) is the epoch. It is written in UTC with milliseconds.
        map.put("at", new Date(0));
        // A null value is written as null, not left out.
        map.put("none", null);
        map.put("point", new Point(7));
        StringWriter text = new StringWriter();
        new JsonObjectWriter(text, registry.classEncoders, registry.valueEncoders, registry.fallbackEncoder, false).writeObject(map);
        assertEquals("{\"name\":\"Ann\",\"ok\":true,\"n\":3,\"at\":\"1970-01-01T00:00:00.000Z\",\"none\":null,\"point\":{\"x\":7}}", text.toString());
        JsonObjectWriter writer = new JsonObjectWriter(new StringWriter(), registry.classEncoders, registry.valueEncoders, registry.fallbackEncoder, true);
        // A plain Object has no registered encoder, so writeObject throws.
        assertThrows(EncodingException.class, () -> writer.writeObject(new Object()));
    }

    /** An event written with writeEvent reads back whole through the creator: the writer's field ids are the ones the reader takes. */
    @Test
    public void measurementEventParcelReadsBackWhatWasWritten() {
        Bundle params = new Bundle();
        params.putString("item", "book");
        Parcel parcel = Parcel.obtain();
        new EventParcel("purchase", new EventParams(params), "app", 42L).writeToParcel(parcel, 0);
        // Rewinds to the start, so the creator reads what was just written.
        parcel.setDataPosition(0);
        EventParcel event = (EventParcel) new MeasurementParcelCreator(2).createFromParcel(parcel);
        // Recycled once read. The assertions below use only the returned event.
        parcel.recycle();
        assertEquals("purchase", event.name);
        assertEquals("book", event.params.bundle.getString("item"));
        assertEquals("app", event.origin);
        assertEquals(42L, event.time);
    }

    /**
     * MultiCallback as the test results' diff callback: two nulls are the same item, a null on one side
     * fails the item check but only differs in content, tests compare by value. As Firebase
     * Messaging's store, preferences found without the no-backup marker were restored and are
     * cleared, once.
     */
    @Test
    public void apiClientDiffsTestsByValueAndClearsRestoredMessagingState() throws Exception {
        ListUpdateCallback ignored = new ListUpdateCallback() {
            public void onInserted(int position, int count) {}
            public void onRemoved(int position, int count) {}
            public void onMoved(int fromPosition, int toPosition) {}
            public void onChanged(int position, int count, Object payload) {}
        };
        AsyncDiffer<com.torvobex.android.progress.model.Test> differ =
                new AsyncDiffer<>(ignored, new AsyncDifferConfig.Builder<>(TestDiffCallback.INSTANCE).build());
        com.torvobex.android.progress.model.Test algebra = new com.torvobex.android.progress.model.Test("80", "green", "Algebra", 1L, 2L, null);
        com.torvobex.android.progress.model.Test same = new com.torvobex.android.progress.model.Test("80", "green", "Algebra", 1L, 2L, null);
        com.torvobex.android.progress.model.Test geometry = new com.torvobex.android.progress.model.Test("60", "red", "Geometry", 1L, 2L, null);
        // Old list: algebra, null, null. New list: an equal copy, geometry, null.
        MultiCallback diff = new MultiCallback(new AsyncDiffJob(differ, Arrays.asList(algebra, null, null), Arrays.asList(same, geometry, null)));
        // Distinct objects with equal fields count as the same item with the same content.
        assertTrue(diff.areItemsTheSame(0, 0) && diff.areContentsTheSame(0, 0));
        assertFalse(diff.areItemsTheSame(0, 1) || diff.areContentsTheSame(0, 1));
        assertTrue(diff.areItemsTheSame(2, 2) && diff.areContentsTheSame(2, 2));
        // Old 1 is null and new 1 is geometry. The contents differ, and the item check throws
        // AssertionError.
        assertFalse(diff.areContentsTheSame(1, 1));
        assertThrows(AssertionError.class, () -> diff.areItemsTheSame(1, 1));

        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("token", "restored").commit();
        // A value with no no-backup marker beside it counts as restored from backup.
        new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").delete();
        new MultiCallback(context);
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("token", "fresh").commit();
        // The first construction cleared the store. This second one keeps the new value, so the
        // clearing happens only once.
        new MultiCallback(context);
        assertEquals("fresh", prefs.getString("token", null));
    }

    /**
     * DispatchRunnable's other kinds: 3 gives a finished value to every success listener, and a
     * result without a value goes to the failure listeners; 12 stores the queue's items joined, each
     * followed by the separator.
     */
    @Test
    public void dispatchRunnableNotifiesResultListenersAndSavesQueues() {
        List<Object> seen = new ArrayList<>();
        ResultTask task = new ResultTask();
        // Both listener lists add to seen, so its contents show which listener each run reached.
        task.successListeners.add((TaskListener) seen::add);
        task.failureListeners.add((TaskListener) seen::add);
        task.result = new TaskResult("composition");
        new DispatchRunnable(3, task).run();
        IllegalStateException failure = new IllegalStateException("no animation");
        task.result = new TaskResult(failure);
        new DispatchRunnable(3, task).run();
        // Exactly two entries: each run reached one listener only, the value on success and the
        // exception on failure.
        assertEquals(Arrays.asList("composition", failure), seen);

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", 0);
        PersistentQueue queue = new PersistentQueue(prefs, "topics", ",");
        queue.items.add("news");
        queue.items.add("grades");
        new DispatchRunnable(12, queue).run();
        // Every item is followed by the separator, the last one included.
        assertEquals("news,grades,", prefs.getString("topics", null));
    }
}
