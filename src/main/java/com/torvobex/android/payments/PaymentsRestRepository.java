package com.torvobex.android.payments;

import com.torvobex.android.payments.model.Course;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * Every call runs its client request on the dispatcher in F.b and suspends the caller until the
 * result is ready.
 */
public final class PaymentsRestRepository implements PaymentsRepository {

    @Override
    public Object retrieveBalance(int i, O4.b continuation) {
        // The int selects whose balance is requested; it is passed through unchanged.
        return x_2.u(F.b, new PaymentsRestClient$retrieveBalance$2(i, null), continuation);
    }

    @Override
    public Object retrieveCourses(int i, O4.b continuation) {
        return x_2.u(F.b, new PaymentsRestClient$retrieveCourses$2(i, null), continuation);
    }

    @Override
    public Object retrievePayments(int i, O4.b continuation) {
        return x_2.u(F.b, new PaymentsRestClient$retrievePayments$2(i, null), continuation);
    }

    @Override
    public Object setCourse(Course course, int i, O4.b continuation) {
        // The course and the int are passed together, so both identify the change; nothing is
        // checked here.
        return x_2.u(F.b, new PaymentsRestClient$setCourse$2(course, i, null), continuation);
    }

    @Override
    public Object futureReregister(Course course, int i, O4.b continuation) {
        // Same request shape as reregister; only the client call differs.
        return x_2.u(F.b, new PaymentsRestClient$futureReregister$2(course, i, null), continuation);
    }

    @Override
    public Object reregister(Course course, int i, O4.b continuation) {
        return x_2.u(F.b, new PaymentsRestClient$reregister$2(course, i, null), continuation);
    }
}
