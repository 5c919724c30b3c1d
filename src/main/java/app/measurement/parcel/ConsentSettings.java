package app.measurement.parcel;

import com.google.android.gms.measurement.internal.zzah;

import java.util.EnumMap;
import java.util.Map;

/**
 * Missing from the first commit: GMS measurement's consent settings (zzai; not served): for each
 * consent type granted, denied or unset, where unset counts as granted. parse reads a consent string,
 * "G1" followed by one character per type in zzah's order: '1' granted, '0' denied, anything else
 * unset; a string of another form leaves every type unset.
 */
public final class ConsentSettings {
    private final Map<zzah, Boolean> states = new EnumMap<>(zzah.class);

    public boolean isGranted(zzah type) {
        Boolean state = states.get(type);
        return state == null || state.booleanValue();
    }

    public void set(zzah type, Boolean granted) {
        if (granted == null) {
            states.remove(type);
        } else {
            states.put(type, granted);
        }
    }

    public static ConsentSettings parse(String consent) {
        ConsentSettings settings = new ConsentSettings();
        zzah[] types = zzah.values();
        if (consent != null && consent.startsWith("G1") && consent.length() >= types.length + 2) {
            for (int index = 0; index < types.length; index++) {
                char state = consent.charAt(index + 2);
                if (state == '1') {
                    settings.set(types[index], Boolean.TRUE);
                } else if (state == '0') {
                    settings.set(types[index], Boolean.FALSE);
                }
            }
        }
        return settings;
    }
}
