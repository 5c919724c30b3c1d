/*
 * Keeps the two type-to-encoder tables that a JSON writer later reads, seeded with string, boolean
 * and date encoders. Each registration keeps a class in at most one of the two tables.
 */
package app.json;

import encoding.StructEncoder;

import setup.EncoderSetup;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderSetup {

    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    public static final ValueEncoder stringEncoder = new ValueEncoder(0);
    public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap classEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = mapEntryEncoder;
    public boolean ignoreNullValues = false;

    {
        this.valueEncoders.put(String.class, stringEncoder);
        this.classEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.classEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.classEncoders.remove(Date.class);
    }

    /**
     * Registering a struct encoder displaces any value encoder for the same type, and returning
     * this lets calls be chained.
     */
    public final EncoderSetup register(Class type, StructEncoder encoder) {
        this.classEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }
}
