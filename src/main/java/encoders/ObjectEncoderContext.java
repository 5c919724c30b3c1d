package encoders;

import java.io.IOException;

import encoding.FieldKey;
import encoding.FieldWriter;

/**
 * Stand-in for firebase-encoders' ObjectEncoderContext (the protobuf encoder
 * implements it). It is the FieldWriter that app.json's encoders write to, its add methods under
 * the names they call.
 */
public interface ObjectEncoderContext extends FieldWriter {
    /**
     * Each add returns the context so calls can chain, and overloads are picked by value type, so
     * an int never goes through the Object version.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    // The FieldWriter names app.json's encoders call, each the add method of its value type.
    @Override default FieldWriter addObjectField(FieldKey field, Object value) throws IOException { return add((FieldDescriptor) field, value); }
    /**
     * Each cast needs a FieldDescriptor; a plain FieldKey throws ClassCastException here.
     */
    @Override default FieldWriter addBooleanField(FieldKey field, boolean value) throws IOException { return add((FieldDescriptor) field, value); }
    @Override default FieldWriter addIntField(FieldKey field, int value) throws IOException { return add((FieldDescriptor) field, value); }
    @Override default FieldWriter addLongField(FieldKey field, long value) throws IOException { return add((FieldDescriptor) field, value); }
}
