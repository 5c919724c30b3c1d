package com.torvobex.android.payments;

import com.torvobex.android.payments.model.Course;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Every call runs its client request on the dispatcher in F.b and suspends the caller until the
 * result is ready.
 */
public final class PaymentsRestRepository implements PaymentsRepository {

    @Override
    public Object retrieveBalance(int i, Continuation continuation) {
        // The int selects whose balance is requested; it is passed through unchanged.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientRetrieveBalance().retrieveBalance(i, c), continuation);
    }

    @Override
    public Object retrieveCourses(int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientRetrieveCourses().retrieveCourses(i, c), continuation);
    }

    @Override
    public Object retrievePayments(int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientRetrievePayments().retrievePayments(i, c), continuation);
    }

    @Override
    public Object setCourse(Course course, int i, Continuation continuation) {
        // The course and the int are passed together, so both identify the change; nothing is
        // checked here.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientSetCourse().setCourse(course, i, c), continuation);
    }

    @Override
    public Object futureReregister(Course course, int i, Continuation continuation) {
        // Same request shape as reregister; only the client call differs.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientFutureReregister().futureReregister(course, i, c), continuation);
    }

    @Override
    public Object reregister(Course course, int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> new PaymentsRestClientReregister().reregister(course, i, c), continuation);
    }
}
