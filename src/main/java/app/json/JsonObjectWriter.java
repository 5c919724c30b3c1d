/*
 * Streams an object graph as JSON through an Android JsonWriter, choosing a form for each value in
 * a fixed order: null, number, array, collection, map, registered struct encoder, registered value
 * encoder, enum name, then the fallback encoder. Struct encoders call back into the field methods
 * with this writer as context, so nested objects recurse through writeObject and addNamedField.
 * The encoder maps and the null policy come from the constructor and are held by reference. The
 * caller must flush writer when done.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldKey;
import encoding.FieldWriter;
import encoding.ScalarEncoder;
import encoding.StructEncoder;
import encoding.ValueWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements FieldWriter, ValueWriter {
    public final boolean ignoreNullValues;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final StructEncoder fallbackEncoder;
    /**
     * Set to true in the constructor and never changed here, so checkNotClosed does not throw in
     * this code.
     */
    public final boolean active;
    public final JsonWriter writer;

    /**
     * The maps are stored as given, so entries added to them later are seen by this writer.
     */
    public JsonObjectWriter(Writer out, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public ValueWriter writeString(String str) throws IOException {
        checkNotClosed();
        writer.value(str);
        return this;
    }

    @Override
    public ValueWriter writeBoolean(boolean value) throws IOException {
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public FieldWriter addBooleanField(FieldKey fieldDescriptor, boolean value) throws IOException {
        // Field methods write a name and then a value, so they only work while a JSON object is
        // open, as between the beginObject and endObject around a struct encoder.
        String name = fieldDescriptor.name;
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public FieldWriter addObjectField(FieldKey fieldDescriptor, Object obj) throws IOException {
        // Object fields go through addNamedField, so the null policy applies to them, unlike the
        // primitive field methods.
        return addNamedField(fieldDescriptor.name, obj);
    }

    @Override
    public FieldWriter addIntField(FieldKey fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public FieldWriter addLongField(FieldKey fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    public JsonObjectWriter writeObject(Object value) throws IOException {
        // A null top-level value or array element is always written as JSON null; ignoreNullValues
        // affects only named fields.
        if (value == null) {
            writer.nullValue();
            return this;
        }

        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkNotClosed();
                // A byte[] becomes a single Base64 string rather than an array, with no line
                // breaks.
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }

            // Every other array becomes a JSON array: primitive arrays are written element by
            // element, and object arrays recurse so each element gets the full type dispatch.
            writer.beginArray();
            if (value instanceof int[]) {
                int[] ints = (int[]) value;
                int length = ints.length;

                int index;
                for (index = 0; index < length; ++index) {
                    int item = ints[index];
                    writer.value(item);
                }
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                int length = longs.length;

                for (int index = 0; index < length; ++index) {
                    long item = longs[index];
                    checkNotClosed();
                    writer.value(item);
                }
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                int length = doubles.length;

                for (int index = 0; index < length; ++index) {
                    double item = doubles[index];
                    writer.value(item);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                int length = booleans.length;
                for (int index = 0; index < length; ++index) {
                    boolean item = booleans[index];
                    writer.value(item);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                int length = numbers.length;

                for (int index = 0; index < length; ++index) {
                    Number obj = numbers[index];
                    writeObject(obj);
                }
            } else {
                Object[] objects = (Object[]) value;
                int length = objects.length;

                for (int index = 0; index < length; ++index) {
                    Object obj = objects[index];
                    writeObject(obj);
                }
            }

            writer.endArray();
            return this;
        }

        Object obj;
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            writer.beginArray();
            Iterator iterator = collection.iterator();

            while (iterator.hasNext()) {
                obj = iterator.next();
                writeObject(obj);
            }

            writer.endArray();
            return this;
        }

        Map map;
        Set entries;
        // Maps become JSON objects, each entry written through addNamedField so null values follow
        // the null policy. A non-String key fails the cast and is reported as an EncodingException
        // naming the key and its class.
        if (value instanceof Map) {
            map = (Map) value;
            writer.beginObject();
            entries = map.entrySet();
            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                obj = entry.getKey();

                try {
                    String key = (String) obj;
                    addNamedField(key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", obj, obj.getClass()), e);
                }
            }

            writer.endObject();
            return this;
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type does not
            // match and falls through to the later branches.
            StructEncoder objectEncoder = (StructEncoder) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                writer.beginObject();
                objectEncoder.encode(value, this);
                writer.endObject();
                return this;
            } else {
                ScalarEncoder valueEncoder = (ScalarEncoder) valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);
                    return this;
                } else if (value instanceof Enum) {
                    String name = ((Enum) value).name();
                    checkNotClosed();
                    writer.value(name);
                    return this;
                } else {
                    // With the registry's fallback, a MapEntryEncoder of kind 0, this throws an
                    // EncodingException after beginObject has already been written.
                    writer.beginObject();
                    fallbackEncoder.encode(value, this);
                    writer.endObject();
                    return this;
                }
            }
        }
    }

    public JsonObjectWriter addNamedField(String name, Object value) throws IOException {
        // With ignoreNullValues set, a null value drops both the name and the value; otherwise the
        // name is written followed by JSON null.
        if (ignoreNullValues) {
            if (value != null) {
                checkNotClosed();
                writer.name(name);
                writeObject(value);
            }
            return this;
        }
        checkNotClosed();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
        } else {
            writeObject(value);
        }
        return this;
    }

    public void checkNotClosed() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
