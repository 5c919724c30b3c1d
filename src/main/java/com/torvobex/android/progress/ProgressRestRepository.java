/*
 * Repository for a student's progress. It reads attendance, grades and test results, and updates
 * grades, each time through a new ProgressRestClient called with the student id.
 */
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
    public Object retrieveAttendance(int studentId, Continuation continuation) {
        // withContext hands the client's result to the continuation, or returns
        // COROUTINE_SUSPENDED while the request is pending. No client instance is reused between
        // calls.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().retrieveAttendance(studentId, c), continuation);
    }

    @Override
    public Object retrieveGrades(int studentId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().retrieveGrades(studentId, c), continuation);
    }

    @Override
    public Object updateGrades(int studentId, List grades, Continuation continuation) {
        // The grades list goes to the client as given, with no check here.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().updateGrades(studentId, grades, c), continuation);
    }

    @Override
    public Object retrieveTestResults(int studentId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new ProgressRestClient().retrieveTestResults(studentId, c), continuation);
    }
}
