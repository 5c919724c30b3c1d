package app.measurement.parcel;

import measurement.MeasurementHost;

/**
 * Missing from the first commit: GMS measurement's service binder (zzgj), which KeyHolder kind 16
 * holds: the host whose calls it serves.
 */
public class MeasurementService {
    public final MeasurementHost host;

    public MeasurementService(MeasurementHost host) {
        this.host = host;
    }
}
