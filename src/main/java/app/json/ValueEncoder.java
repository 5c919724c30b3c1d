/*
 * Writes a scalar straight to a ValueWriter: kind 0 writes the value as a string, and any other
 * kind unboxes it as a Boolean.
 */
package app.json;

import encoding.ScalarEncoder;
import encoding.ValueWriter;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {

    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (kind) {
            case 0:
                ((ValueWriter) context).writeString((String) value);
                return;
            // A null value or a non-Boolean value fails here at the unboxing.
            default:
                ((ValueWriter) context).writeBoolean(((Boolean) value).booleanValue());
                return;
        }
    }
}
