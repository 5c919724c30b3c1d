package com.google.android.gms.internal.measurement;

import java.util.List;

import queue.MemberRef;

/**
 * Stand-in for GMS measurement's script callable: call runs it in the given state with the
 * arguments and gives its value.
 */
public abstract class ScriptCallable implements ScriptValue {
    public abstract ScriptValue call(MemberRef state, List<ScriptValue> arguments);
}
