/*
 * Each method hands its call to the GMS SafeParcelReader, except checkFixedSize, which does its
 * own size check. A creator uses them in order: readObjectHeader for the end position, one read or
 * skip per field header, then endObjectHeader with that end.
 */
package parcelreader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for GMS's SafeParcelReader as the measurement parcel creator uses it; each read is
 * the served reader's, and checkFixedSize is its size check (a field of a fixed-size type must be
 * exactly that long).
 */
public final class SafeParcelReader {
    /**
     * Only static helpers, so there is no instance.
     */
    private SafeParcelReader() {
    }

    /**
     * Returns the parcel position where the object's fields end, which endObjectHeader later
     * checks.
     */
    public static int readObjectHeader(Parcel in) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
    }

    /**
     * Throws if reading did not stop exactly at end, so a field read too long or too short is
     * caught.
     */
    public static void endObjectHeader(Parcel in, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, end);
    }

    /**
     * Moves past a field whose id the creator does not know, by the size in its header.
     */
    public static void skipUnknownField(Parcel in, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, header);
    }

    /**
     * The field's length as its header gives it, for checkFixedSize to compare.
     */
    public static int readSize(Parcel in, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(in, header);
    }

    /**
     * For example, a long field must be 8 long; a size of 4 throws "Expected size 8 got 4 (0x4)",
     * with the parcel attached to the exception.
     */
    public static void checkFixedSize(Parcel in, int size, int expected) {
        if (size != expected) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", in);
        }
    }

    /**
     * Each read takes the header of the field being read and returns its value.
     */
    public static String readString(Parcel in, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, header);
    }

    public static long readLong(Parcel in, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(in, header);
    }

    public static int readInt(Parcel in, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, header);
    }

    public static boolean readBoolean(Parcel in, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(in, header);
    }

    public static Bundle readBundle(Parcel in, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(in, header);
    }

    public static Parcelable readParcelable(Parcel in, int header, Parcelable.Creator creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(in, header, creator);
    }
}
