package app.measurement.parcel;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.UUID;

import measurement.Logger;
import measurement.MeasurementHost;

/**
 * Stand-in for GMS measurement's service binder (zzgj), which KeyHolder kind 16 holds: the host
 * whose calls it serves. For MultiTaskCallable it is also the upload controller (zzlh): the event
 * store once initialised, the consent settings stored for an app (nothing here stores any, so an
 * app has the defaults), each app's instance (its id is kept in the store, made once per app) and
 * the host's log.
 */
public class MeasurementService {
    /** An app's instance as MultiTaskCallable reads it. */
    public static final class AppInstance {
        private final String id;

        public AppInstance(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public final MeasurementHost host;
    private boolean initialized;
    public EventStore eventStore;

    public MeasurementService(MeasurementHost host) {
        this.host = host;
    }

    /**
     * Each call replaces the store with an empty one, which drops every id kept so far.
     */
    public void initialize() {
        eventStore = new EventStore();
        initialized = true;
    }

    /**
     * appInstanceFor calls this before it reads eventStore. Before initialize, it throws
     * IllegalStateException.
     */
    public void checkInit() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /**
     * Always returns a new ConsentSettings with nothing set, so every type reads as granted,
     * whatever the app id.
     */
    public ConsentSettings consentFor(String appId) {
        return new ConsentSettings();
    }

    /**
     * Synchronized so that two calls for one package cannot both miss and store different ids. The
     * first id stored for a package name is kept: the metadata's id when it is non-empty,
     * otherwise a random UUID without dashes, 32 hex characters.
     */
    public synchronized AppInstance appInstanceFor(AppMetadata meta) {
        checkInit();
        String id = eventStore.queryAppInstanceId(meta.packageName);
        if (id == null) {
            id = meta.appInstanceId != null && !meta.appInstanceId.isEmpty() ? meta.appInstanceId
                    : UUID.randomUUID().toString().replace("-", "");
            eventStore.putAppInstanceId(meta.packageName, id);
        }
        // A new wrapper is made on each call; only the id string is shared.
        return new AppInstance(id);
    }

    public Logger logger() {
        return host.logger;
    }
}
