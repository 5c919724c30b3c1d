package com.google.android.gms.internal.measurement;

import java.util.List;

import queue.TaskQueue;

/**
 * Stand-in for GMS measurement's script callable: call runs it in the given state with the
 * arguments and gives its value.
 */
public abstract class ScriptCallable implements ScriptValue {
    public abstract ScriptValue call(TaskQueue state, List<ScriptValue> arguments);
}
