package app.measurement.parcel;

/**
 * Stand-in for GMS measurement's service binder (zzgy; not served) as MultiTaskCallable reads
 * it: the measurement service it answers from.
 */
public final class AppMeasurementHost {
    public final MeasurementService service;

    /**
     * The service is held as given and never replaced, since the field is final.
     */
    public AppMeasurementHost(MeasurementService service) {
        this.service = service;
    }
}
