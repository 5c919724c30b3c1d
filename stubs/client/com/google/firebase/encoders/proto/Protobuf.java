package com.google.firebase.encoders.proto;

/**
 * Stand-in for firebase-encoders-proto's Protobuf annotation (Firebase is not served): only its
 * IntEncoding, which proto.encoding.ProtobufConfig uses.
 */
public @interface Protobuf {
    enum IntEncoding {
        DEFAULT, SIGNED, FIXED
    }
}
