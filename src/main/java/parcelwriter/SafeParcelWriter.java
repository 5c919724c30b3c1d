package parcelwriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for GMS's SafeParcelWriter as the measurement parcel creator uses it. writeHeader
 * writes a field header for a value of known size (size in the high half, field id in the low
 * half), as the served writer does for fixed-size values.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** The object header; 20293 is the id SafeParcelWriter's own object header carries. */
    public static int beginHeader(Parcel out, int id) {
        // id is ignored; the library's begin call writes its own object header.
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
    }

    public static void finishHeader(Parcel out, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static void writeHeader(Parcel out, int id, int size) {
        // Size goes in the upper 16 bits and id in the lower 16, so id 2 with size 4 gives
        // 0x00040002. Both must fit in 16 bits or they collide.
        out.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel out, int id, String value) {
        // With false, a null value writes no field at all.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, id, value, false);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(out, id, value, flags, false);
    }
}
