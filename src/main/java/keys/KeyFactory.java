package keys;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.a_2;

/**
 * Stand-in for Tink's internal.KeyTypeManager.KeyFactory (absent from the served tink-android 1.15.0):
 * parses and checks a serialized key format and creates a key from it.
 */
public abstract class KeyFactory {
    public abstract a_2 parseKeyFormat(ByteString serializedKeyFormat) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(a_2 keyFormat) throws GeneralSecurityException;

    public abstract a_2 createKey(a_2 keyFormat) throws GeneralSecurityException;
}
