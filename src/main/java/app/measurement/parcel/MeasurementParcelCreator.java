/*
 * Reads and writes measurement records in a tagged-field parcel layout. readObjectHeader gives the
 * position where a record ends. Each field then begins with a header int whose low 16 bits hold
 * the field id. createFromParcel reads one field at a time, dispatching on the id, until the
 * position reaches that end, and skips ids it has no case for so extra fields do not stop a read.
 * The two static writers emit the layouts that the type 2 and type 3 branches read back. newArray
 * allocates arrays of the class that createFromParcel builds for the same type value.
 */
package app.measurement.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.SafeParcelReader;
import parcelwriter.SafeParcelWriter;

import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.ArrayList;

// Creates one of several measurement parcelables, chosen by type.
public final class MeasurementParcelCreator implements Parcelable.Creator {
    /**
     * Selects the parcelable built by createFromParcel and newArray: 0 is
     * ConditionalUserPropertyParcel, 1 EventParams, 2 EventParcel, 3 UserAttributeParcel, and any
     * other value AppMetadata.
     */
    public final int type;

    /**
     * type is final, so each instance keeps one choice for its whole life, and building the five
     * classes takes five instances.
     */
    public MeasurementParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes fields 2 (name), 3 (nested params), 4 (origin) and 5 (time), the ids the type 2
     * branch of createFromParcel reads. finishHeader is called after the last field, with the
     * offset beginHeader returned. flags is passed only to the nested params.
     */
    public static void writeEvent(EventParcel event, Parcel out, int flags) {
        int start = SafeParcelWriter.beginHeader(out, 20293);
        SafeParcelWriter.writeString(out, 2, event.name);
        SafeParcelWriter.writeParcelable(out, 3, event.params, flags);
        SafeParcelWriter.writeString(out, 4, event.origin);
        // The header declares an 8-byte payload for the single writeLong that follows, and the
        // type 2 branch reads it back with readLong as one fixed-size field.
        SafeParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(event.time);
        SafeParcelWriter.finishHeader(out, start);
    }

    /**
     * Writes ids 1, 2, 3, 4, 6, 7 and 8 to match the type 3 reader. Id 5 (the float) is never
     * written here, so the reader leaves floatValue null.
     */
    public static void writeUserAttribute(UserAttributeParcel attr, Parcel out) {
        // Fields 1 and 3 are written whatever their values, with sizes 4 and 8, so a reader always
        // finds a version and a time even when both are zero.
        int start = SafeParcelWriter.beginHeader(out, 20293);
        int version = attr.version;
        SafeParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);
        SafeParcelWriter.writeString(out, 2, attr.name);
        SafeParcelWriter.writeHeader(out, 3, 8);
        out.writeLong(attr.time);
        // A null longValue writes no field 4 at all, and the type 3 branch then keeps its null
        // default for that value.
        Long longValue = attr.longValue;
        if (longValue != null) {
            SafeParcelWriter.writeHeader(out, 4, 8);
            out.writeLong(longValue);
        }
        SafeParcelWriter.writeString(out, 6, attr.stringValue);
        SafeParcelWriter.writeString(out, 7, attr.origin);
        Double doubleValue = attr.doubleValue;
        // When the Double is null the field is left out, and the reader's doubleValue stays null.
        if (doubleValue != null) {
            SafeParcelWriter.writeHeader(out, 8, 8);
            out.writeDouble(doubleValue);
        }
        SafeParcelWriter.finishHeader(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Every branch has the same shape: read the end position, seed each field with its
        // default, loop over headers until the position reaches end, then build the object from
        // what was seen. Casting the header to char keeps its low 16 bits, so a header of
        // 0x00080005 dispatches as id 5.
        switch (type) {
            case 0: {
                int end = SafeParcelReader.readObjectHeader(in);
                // A field absent from the parcel keeps these defaults: null for strings and nested
                // parcels, 0 for the three longs and false for active.
                String packageName = null;
                String origin = null;
                UserAttributeParcel userAttribute = null;
                String triggerEventName = null;
                EventParcel timedOutEvent = null;
                EventParcel triggeredEvent = null;
                EventParcel expiredEvent = null;
                long creationTimestamp = 0;
                long triggerTimeout = 0;
                long timeToLive = 0;
                boolean active = false;
                // Ids 2 through 12 each fill one value, and id 1 or any id above 12 goes to
                // skipUnknownField.
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = SafeParcelReader.readString(in, header);
                            break;
                        case 3:
                            origin = SafeParcelReader.readString(in, header);
                            break;
                        case 4:
                            // Each nested parcel is read with its own class's CREATOR, not with
                            // this creator.
                            userAttribute = (UserAttributeParcel) SafeParcelReader.readParcelable(in, header, UserAttributeParcel.CREATOR);
                            break;
                        case 5:
                            creationTimestamp = SafeParcelReader.readLong(in, header);
                            break;
                        case 6:
                            active = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 7:
                            triggerEventName = SafeParcelReader.readString(in, header);
                            break;
                        case 8:
                            timedOutEvent = (EventParcel) SafeParcelReader.readParcelable(in, header, EventParcel.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = SafeParcelReader.readLong(in, header);
                            break;
                        case 10:
                            triggeredEvent = (EventParcel) SafeParcelReader.readParcelable(in, header, EventParcel.CREATOR);
                            break;
                        case 11:
                            timeToLive = SafeParcelReader.readLong(in, header);
                            break;
                        case 12:
                            expiredEvent = (EventParcel) SafeParcelReader.readParcelable(in, header, EventParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                    }
                }
                SafeParcelReader.endObjectHeader(in, end);
                // Arguments run in field-id order, 2 through 12.
                return new ConditionalUserPropertyParcel(packageName, origin, userAttribute, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            case 1: {
                // Only id 2 is read, as a Bundle, and every other id is skipped. A record without
                // id 2 yields EventParams holding null.
                int end = SafeParcelReader.readObjectHeader(in);
                Bundle params = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        params = SafeParcelReader.readBundle(in, header);
                    }
                }
                SafeParcelReader.endObjectHeader(in, end);
                return new EventParams(params);
            }
            case 2: {
                // Reads the ids writeEvent emits, 2 to 5. A record missing id 5 leaves time at 0,
                // and one missing id 3 leaves params null.
                int end = SafeParcelReader.readObjectHeader(in);
                String name = null;
                EventParams params = null;
                String origin = null;
                long time = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            name = SafeParcelReader.readString(in, header);
                            break;
                        case 3:
                            params = (EventParams) SafeParcelReader.readParcelable(in, header, EventParams.CREATOR);
                            break;
                        case 4:
                            origin = SafeParcelReader.readString(in, header);
                            break;
                        case 5:
                            time = SafeParcelReader.readLong(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                    }
                }
                SafeParcelReader.endObjectHeader(in, end);
                return new EventParcel(name, params, origin, time);
            }
            case 3: {
                // Reads the ids writeUserAttribute emits, plus id 5, a float that writer never
                // emits.
                int end = SafeParcelReader.readObjectHeader(in);
                int version = 0;
                String name = null;
                long time = 0;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(in, header);
                            break;
                        case 2:
                            name = SafeParcelReader.readString(in, header);
                            break;
                        case 3:
                            time = SafeParcelReader.readLong(in, header);
                            break;
                        case 4:
                            // The size variable declared here is also used by cases 5 and 8,
                            // because all cases share one switch block, so moving or removing this
                            // case stops those cases compiling. A size of 0 gives null; any other
                            // size is handed to checkFixedSize with 8 before the raw long is read.
                            int size = SafeParcelReader.readSize(in, header);
                            if (size == 0) {
                                longValue = null;
                            } else {
                                SafeParcelReader.checkFixedSize(in, size, 8);
                                longValue = in.readLong();
                            }
                            break;
                        case 5:
                            size = SafeParcelReader.readSize(in, header);
                            if (size == 0) {
                                floatValue = null;
                            } else {
                                // Same nullable pattern for the float, but checked against 4
                                // bytes, the width of readFloat.
                                SafeParcelReader.checkFixedSize(in, size, 4);
                                floatValue = in.readFloat();
                            }
                            break;
                        case 6:
                            stringValue = SafeParcelReader.readString(in, header);
                            break;
                        case 7:
                            origin = SafeParcelReader.readString(in, header);
                            break;
                        case 8:
                            // Same nullable pattern for the double, sized 8. It matches the
                            // optional field 8 that writeUserAttribute writes only for a non-null
                            // Double.
                            size = SafeParcelReader.readSize(in, header);
                            if (size == 0) {
                                doubleValue = null;
                            } else {
                                SafeParcelReader.checkFixedSize(in, size, 8);
                                doubleValue = in.readDouble();
                            }
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                    }
                }
                SafeParcelReader.endObjectHeader(in, end);
                // Arguments follow field-id order, 1 through 8.
                return new UserAttributeParcel(version, name, time, longValue, floatValue, stringValue, origin, doubleValue);
            }
            default: {
                // Defaults differ from the other branches. platform and s start as empty strings,
                // not null, and g1 and hasState start true. minId starts at Integer.MIN_VALUE
                // widened to long, -2147483648. A record without ids 25, 26, 9, 16 or 11 keeps
                // these values.
                int end = SafeParcelReader.readObjectHeader(in);
                String platform = "";
                String s = "";
                String packageName = null;
                String appInstanceId = null;
                String gmpId = null;
                String appVersion = null;
                String adsId = null;
                String instanceId = null;
                String developerId = null;
                Boolean hash = null;
                ArrayList<String> tags = null;
                String permission = null;
                String consent = null;
                long version = 0;
                long first = 0;
                long last = 0;
                long time = 0;
                long value = 0;
                boolean g1 = true;
                boolean hasState = true;
                boolean limited = false;
                int count = 0;
                boolean adPersonalization = false;
                long minId = Integer.MIN_VALUE;
                // Ids 1, 17 and 20, like any id above 27, have no case and are skipped.
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = SafeParcelReader.readString(in, header);
                            break;
                        case 3:
                            appInstanceId = SafeParcelReader.readString(in, header);
                            break;
                        case 4:
                            gmpId = SafeParcelReader.readString(in, header);
                            break;
                        case 5:
                            appVersion = SafeParcelReader.readString(in, header);
                            break;
                        case 6:
                            version = SafeParcelReader.readLong(in, header);
                            break;
                        case 7:
                            first = SafeParcelReader.readLong(in, header);
                            break;
                        case 8:
                            adsId = SafeParcelReader.readString(in, header);
                            break;
                        case 9:
                            g1 = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 10:
                            limited = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 11:
                            minId = SafeParcelReader.readLong(in, header);
                            break;
                        case 12:
                            instanceId = SafeParcelReader.readString(in, header);
                            break;
                        case 13:
                            last = SafeParcelReader.readLong(in, header);
                            break;
                        case 14:
                            time = SafeParcelReader.readLong(in, header);
                            break;
                        case 15:
                            count = SafeParcelReader.readInt(in, header);
                            break;
                        case 16:
                            hasState = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 18:
                            adPersonalization = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 19:
                            developerId = SafeParcelReader.readString(in, header);
                            break;
                        case 21:
                            // The size variable declared here is reused by case 23 in the same
                            // switch block. A zero size gives null. Otherwise the field is checked
                            // against 4 bytes and any nonzero int reads as true, so a stored 2
                            // gives TRUE and 0 gives FALSE.
                            int size = SafeParcelReader.readSize(in, header);
                            if (size == 0) {
                                hash = null;
                            } else {
                                SafeParcelReader.checkFixedSize(in, size, 4);
                                hash = in.readInt() != 0;
                            }
                            break;
                        case 22:
                            value = SafeParcelReader.readLong(in, header);
                            break;
                        case 23:
                            size = SafeParcelReader.readSize(in, header);
                            // after is the position where the list payload starts, read before
                            // createStringArrayList moves it, so the jump below can be measured
                            // from it.
                            int after = in.dataPosition();
                            if (size == 0) {
                                tags = null;
                            } else {
                                tags = in.createStringArrayList();
                                // Moves to exactly the end of the field whatever the list read
                                // consumed. For example, with after = 100 and size = 40 reading
                                // resumes at 140.
                                in.setDataPosition(after + size);
                            }
                            break;
                        case 24:
                            permission = SafeParcelReader.readString(in, header);
                            break;
                        case 25:
                            platform = SafeParcelReader.readString(in, header);
                            break;
                        case 26:
                            s = SafeParcelReader.readString(in, header);
                            break;
                        case 27:
                            consent = SafeParcelReader.readString(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                    }
                }
                SafeParcelReader.endObjectHeader(in, end);
                // Arguments run in ascending field id from 2 to 27, without 17 and 20, which have
                // no case.
                return new AppMetadata(
                        packageName, appInstanceId, gmpId, appVersion,
                        version, first, adsId, g1, limited, minId,
                        instanceId, last, time, count,
                        hasState, adPersonalization,
                        developerId, hash, value, tags,
                        permission, platform, s, consent
                );
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must pick the same class as createFromParcel for each type value, so a type 3 creator
        // returns UserAttributeParcel arrays for the UserAttributeParcel objects it builds.
        switch (type) {
            case 0: return new ConditionalUserPropertyParcel[size];
            case 1: return new EventParams[size];
            case 2: return new EventParcel[size];
            case 3: return new UserAttributeParcel[size];
            default: return new AppMetadata[size];
        }
    }
}
