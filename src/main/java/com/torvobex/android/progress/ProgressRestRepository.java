package com.torvobex.android.progress;

import java.util.List;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * All calls run their client request on F.b and suspend the caller until it returns.
 */
public final class ProgressRestRepository implements ProgressRepository {

    @Override
    public Object retrieveAttendance(int i, O4.b continuation) {
        return x_2.u(F.b, new ProgressRestClient$retrieveAttendance$2(i, null), continuation);
    }

    @Override
    public Object retrieveGrades(int i, O4.b continuation) {
        return x_2.u(F.b, new ProgressRestClient$retrieveGrades$2(i, null), continuation);
    }

    @Override
    public Object updateGrades(int i, List list, O4.b continuation) {
        // The list is handed to the client as received; it is neither copied nor checked here.
        return x_2.u(F.b, new ProgressRestClient$updateGrades$2(i, list, null), continuation);
    }

    @Override
    public Object retrieveTestResults(int i, O4.b continuation) {
        return x_2.u(F.b, new ProgressRestClient$retrieveTestResults$2(i, null), continuation);
    }
}
