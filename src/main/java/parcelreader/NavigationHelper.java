package parcelreader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Missing from the first commit: GMS's SafeParcelReader under the name the measurement parcel
 * creator uses; each read is the served reader's, and checkFixedSize is its size check (a field of
 * a fixed-size type must be exactly that long).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static int readObjectHeader(Parcel in) {
        return SafeParcelReader.validateObjectHeader(in);
    }

    public static void endObjectHeader(Parcel in, int end) {
        SafeParcelReader.ensureAtEnd(in, end);
    }

    public static void skipUnknownField(Parcel in, int header) {
        SafeParcelReader.skipUnknownField(in, header);
    }

    public static int readSize(Parcel in, int header) {
        return SafeParcelReader.readSize(in, header);
    }

    public static void checkFixedSize(Parcel in, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", in);
        }
    }

    public static String readString(Parcel in, int header) {
        return SafeParcelReader.createString(in, header);
    }

    public static long readLong(Parcel in, int header) {
        return SafeParcelReader.readLong(in, header);
    }

    public static int readInt(Parcel in, int header) {
        return SafeParcelReader.readInt(in, header);
    }

    public static boolean readBoolean(Parcel in, int header) {
        return SafeParcelReader.readBoolean(in, header);
    }

    public static Bundle readBundle(Parcel in, int header) {
        return SafeParcelReader.createBundle(in, header);
    }

    public static Parcelable readParcelable(Parcel in, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createParcelable(in, header, creator);
    }
}
