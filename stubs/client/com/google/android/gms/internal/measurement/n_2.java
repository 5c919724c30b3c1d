package com.google.android.gms.internal.measurement;

import java.util.List;

import queue.TaskQueue;

/**
 * Stand-in for GMS measurement's script callable (zzai) under its shortened name: a runs it in the
 * given state with the arguments and gives its value.
 */
public abstract class n_2 implements o_2 {
    public abstract o_2 a(TaskQueue state, List<o_2> arguments);
}
