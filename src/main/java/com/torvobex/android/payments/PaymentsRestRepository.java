package com.torvobex.android.payments;

import com.torvobex.android.payments.model.Course;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Every call runs its client request on the IO dispatcher and suspends the caller until the
 * result is ready.
 */
public final class PaymentsRestRepository implements PaymentsRepository {

    @Override
    public Object retrieveBalance(int studentId, Continuation continuation) {
        // The student id selects whose balance is requested; it is passed through unchanged.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientRetrieveBalance().retrieveBalance(studentId, c), continuation);
    }

    @Override
    public Object retrieveCourses(int studentId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientRetrieveCourses().retrieveCourses(studentId, c), continuation);
    }

    @Override
    public Object retrievePayments(int studentId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientRetrievePayments().retrievePayments(studentId, c), continuation);
    }

    @Override
    public Object setCourse(Course course, int studentId, Continuation continuation) {
        // The course and the student id are passed together, so both identify the change; nothing
        // is checked here.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientSetCourse().setCourse(course, studentId, c), continuation);
    }

    @Override
    public Object futureReregister(Course course, int studentId, Continuation continuation) {
        // Same request shape as reregister; only the client call differs.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientFutureReregister().futureReregister(course, studentId, c), continuation);
    }

    @Override
    public Object reregister(Course course, int studentId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientReregister().reregister(course, studentId, c), continuation);
    }
}
