package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Stand-in for Kotlin's KMappedMarker under the name annotations.Annotations uses.
 */
public interface MappedMarker extends KMappedMarker {
}
