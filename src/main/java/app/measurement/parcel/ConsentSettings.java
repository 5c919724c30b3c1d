package app.measurement.parcel;

import com.google.android.gms.measurement.internal.ConsentType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for GMS measurement's consent settings (zzai; not served): for each consent type
 * granted, denied or unset, where unset counts as granted. parse reads a consent string of one
 * character per type in ConsentType's order: '1' granted, '0' denied, anything else or a missing
 * character unset.
 */
public final class ConsentSettings {
    private final Map<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        Boolean state = states.get(type);
        // A type that was never set, or was set back to null, counts as granted.
        return state == null || state.booleanValue();
    }

    public void set(ConsentType type, Boolean granted) {
        // null removes the entry instead of storing it, so isGranted reads the type as unset.
        if (granted == null) {
            states.remove(type);
        } else {
            states.put(type, granted);
        }
    }

    public static ConsentSettings parse(String consent) {
        ConsentSettings settings = new ConsentSettings();
        ConsentType[] types = ConsentType.values();
        // Reading stops at the shorter of the string and the type list, and a null string leaves
        // every type unset. For example, "10" with three types gives granted, denied, unset.
        for (int index = 0; consent != null && index < types.length && index < consent.length(); index++) {
            char state = consent.charAt(index);
            if (state == '1') {
                settings.set(types[index], Boolean.TRUE);
            } else if (state == '0') {
                settings.set(types[index], Boolean.FALSE);
            }
        }
        return settings;
    }
}
