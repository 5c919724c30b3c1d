package keys;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageBase;

/**
 * Stand-in for Tink's internal.KeyTypeManager.KeyFactory (absent from the served tink-android 1.15.0):
 * parses and checks a serialized key format and creates a key from it.
 */
public abstract class KeyFactory {
    /**
     * Parsing checks only the bytes. The values are checked separately by validateKeyFormat, which
     * throws GeneralSecurityException.
     */
    public abstract MessageBase parseKeyFormat(ByteString serializedKeyFormat) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(MessageBase keyFormat) throws GeneralSecurityException;

    public abstract MessageBase createKey(MessageBase keyFormat) throws GeneralSecurityException;
}
