package com.google.firebase.encoders;


/**
 * Stand-in for firebase-encoders' EncodingException (Firebase is not served): a value the encoders
 * cannot write.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
