/*
 * Encodes one struct according to kind. Kind 1 writes a map entry as two object fields, key then
 * value, using the descriptors from the protobuf encoder; kind 0 and every other kind reject the
 * value with an EncodingException naming its class.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldWriter;
import encoding.StructEncoder;

import proto.encoding.ProtobufDataEncoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements StructEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());

            case 1:
                FieldWriter fieldWriter = (FieldWriter) context;
                Map.Entry entry = (Map.Entry) value;
                // Both fields go through addObjectField, so a null key or value follows the
                // writer's null handling.
                fieldWriter.addObjectField(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                fieldWriter.addObjectField(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;

            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
