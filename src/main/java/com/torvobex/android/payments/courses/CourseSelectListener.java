package com.torvobex.android.payments.courses;

import app.courses.selection.CourseRowViewHolder;

import android.view.View;

import com.torvobex.android.payments.model.Course;

/**
 * Selects the course when clicked.
 */
public final class CourseSelectListener implements View.OnClickListener {
    public final CourseRowViewHolder viewHolder;
    public final Course course;

    public CourseSelectListener(CourseRowViewHolder viewHolder, Course course) {
        this.viewHolder = viewHolder;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the view holder's callback is a CourseViewModel; any other type throws
        // ClassCastException.
        CourseViewModel courseViewModel = (CourseViewModel) viewHolder.callback;
        // Selection runs in the view model's scope with the course captured at bind time, not read
        // again on click.
        CourseViewModelKt.selectedCourse(courseViewModel, course);
    }
}
