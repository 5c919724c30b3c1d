package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for Tink's Keyset message as KeyHolder reads it; it holds the served,
 * final Keyset.
 */
public final class Keyset {
    public final com.google.crypto.tink.proto.Keyset proto;

    public Keyset(com.google.crypto.tink.proto.Keyset proto) {
        this.proto = proto;
    }

    /**
     * Throws InvalidProtocolBufferException on bytes that do not parse as a Keyset.
     */
    public static Keyset parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new Keyset(com.google.crypto.tink.proto.Keyset.parseFrom(data, registry));
    }

    /**
     * Zero for a keyset that holds no keys.
     */
    public int getKeyCount() {
        return proto.getKeyCount();
    }
}
