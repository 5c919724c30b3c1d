package metadata;

/**
 * Stand-in for kotlin-reflect's metadata.deserialization.MetadataVersion (served,
 * but final) under the name SlotPair writes; it carries the served one.
 */
public final class MetadataVersion {
    public final kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion version;

    public MetadataVersion(kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints exactly as the carried version does.
        return version.toString();
    }
}
