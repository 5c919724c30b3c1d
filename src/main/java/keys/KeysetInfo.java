package keys;

import proto.Keyset;

/**
 * Stand-in for Tink's Util.getKeysetInfo (a keyset's key ids, types and status without the key
 * material); the served Util is not public, so this builds the served KeysetInfo as it does.
 */
public final class KeysetInfo {
    private KeysetInfo() {
    }

    public static com.google.crypto.tink.proto.KeysetInfo of(Keyset keyset) {
        com.google.crypto.tink.proto.KeysetInfo.Builder info = com.google.crypto.tink.proto.KeysetInfo.newBuilder()
                .setPrimaryKeyId(keyset.proto.getPrimaryKeyId());
        for (com.google.crypto.tink.proto.Keyset.Key key : keyset.proto.getKeyList()) {
            // Copies only per-key metadata and never reads the key value, so the result carries no
            // key material.
            info.addKeyInfo(com.google.crypto.tink.proto.KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus())
                    .setOutputPrefixType(key.getOutputPrefixType())
                    .setKeyId(key.getKeyId())
                    .build());
        }
        return info.build();
    }
}
