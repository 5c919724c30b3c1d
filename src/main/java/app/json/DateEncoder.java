package app.json;

import encoding.ScalarEncoder;
import encoding.ValueWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The JSON encoder's Date encoder (firebase-encoders-json's timestamp encoder): a date is written
 * as an RFC 3339 string in UTC.
 */
public final class DateEncoder implements ScalarEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A new formatter is built for each call because SimpleDateFormat is not thread-safe. For
        // example, epoch 0 is written as "1970-01-01T00:00:00.000Z".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The 'Z' in the pattern is literal text, so the zone must be UTC for the output to be
        // correct.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueWriter) context).writeString(format.format((Date) value));
    }
}
