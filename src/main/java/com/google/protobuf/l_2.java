package com.google.protobuf;

/**
 * Missing from the first commit: protobuf-lite's GeneratedMessageLite.Builder under its shortened
 * name, as NetworkMetric uses it (the served one keeps copyOnWrite and instance protected): k is
 * the message being built, i() prepares it for a change.
 */
public class l_2 {
    public final Object k;

    /**
     * The message reference is stored as given, and k is final, so it stays the same object for
     * this builder's whole life.
     */
    public l_2(Object message) {
        this.k = message;
    }

    public void i() {
    }
}
