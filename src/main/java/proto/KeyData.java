/*
 * Holds a key's type URL, serialized value and material type. newBuilder hands MessageBuilder a
 * fresh instance and a copier. The static setters write a given instance, and the getters read it
 * back.
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

/**
 * Stand-in for Tink's KeyData message (type URL, serialized key, material type) as KeyHolder builds
 * it through the shaded MessageBuilder with static setters; the served KeyData is final.
 */
public final class KeyData {
    /**
     * The defaults keep every field non-null until a setter runs.
     */
    private String typeUrl = "";
    private ByteString value = ByteString.EMPTY;
    private KeyData$KeyMaterialType keyMaterialType = KeyData$KeyMaterialType.UNKNOWN_KEYMATERIAL;

    public static MessageBuilder newBuilder() {
        // The copier makes a new KeyData that shares the immutable String and ByteString
        // references rather than copying their contents.
        return new MessageBuilder(new KeyData(), instance -> {
            KeyData from = (KeyData) instance;
            KeyData copy = new KeyData();
            copy.typeUrl = from.typeUrl;
            copy.value = from.value;
            copy.keyMaterialType = from.keyMaterialType;
            return copy;
        });
    }

    public static void setTypeUrl(KeyData keyData, String typeUrl) {
        // getClass throws NullPointerException on a null type URL before the assignment, so the
        // previous value stays in place.
        typeUrl.getClass();
        keyData.typeUrl = typeUrl;
    }

    public static void setValue(KeyData keyData, ByteString value) {
        // Like setTypeUrl, a null value throws before the field is written.
        value.getClass();
        keyData.value = value;
    }

    public static void setKeyMaterialType(KeyData keyData, KeyData$KeyMaterialType keyMaterialType) {
        keyData.keyMaterialType = keyMaterialType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteString getValue() {
        return value;
    }

    public KeyData$KeyMaterialType getKeyMaterialType() {
        return keyMaterialType;
    }
}
