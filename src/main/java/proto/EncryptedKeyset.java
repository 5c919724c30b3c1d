/*
 * Wraps Tink's EncryptedKeyset message so callers can parse bytes and read the encrypted keyset.
 * parseFrom builds the Tink message and wraps it, and getEncryptedKeyset reads straight through to
 * the wrapped message.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for Tink's EncryptedKeyset message as KeyHolder reads it; it holds the
 * served, final EncryptedKeyset.
 */
public final class EncryptedKeyset {
    public final com.google.crypto.tink.proto.EncryptedKeyset proto;

    public EncryptedKeyset(com.google.crypto.tink.proto.EncryptedKeyset proto) {
        this.proto = proto;
    }

    /**
     * A parse failure in Tink's parser propagates as InvalidProtocolBufferException, and no
     * wrapper is made.
     */
    public static EncryptedKeyset parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new EncryptedKeyset(com.google.crypto.tink.proto.EncryptedKeyset.parseFrom(data, registry));
    }

    public ByteString getEncryptedKeyset() {
        return proto.getEncryptedKeyset();
    }
}
