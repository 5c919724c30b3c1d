package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Missing from the first commit: Kotlin's KMappedMarker under the name annotations.Annotations uses.
 */
public interface MappedMarker extends KMappedMarker {
}
