package com.torvobex.android.progress;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * All calls run their client request on the IO dispatcher and suspend the caller until it returns.
 */
public final class ProgressRestRepository implements ProgressRepository {

    @Override
    public Object retrieveAttendance(int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().retrieveAttendance(i, c), continuation);
    }

    @Override
    public Object retrieveGrades(int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().retrieveGrades(i, c), continuation);
    }

    @Override
    public Object updateGrades(int i, List list, Continuation continuation) {
        // The list is handed to the client as received; it is neither copied nor checked here.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().updateGrades(i, list, c), continuation);
    }

    @Override
    public Object retrieveTestResults(int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().retrieveTestResults(i, c), continuation);
    }
}
