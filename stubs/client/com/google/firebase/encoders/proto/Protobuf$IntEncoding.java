package com.google.firebase.encoders.proto;

/**
 * Stand-in for firebase-encoders-proto's Protobuf.IntEncoding (Firebase is not served), under the
 * binary name proto.encoding.ProtobufConfig imports.
 */
public enum Protobuf$IntEncoding {
    DEFAULT, SIGNED, FIXED
}
