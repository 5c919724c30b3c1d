package com.torvobex.android.payments.courses;

import app.courses.selection.CoursesFragment;

import android.view.View;

import com.torvobex.android.payments.model.Course;

/**
 * Selects the course when clicked.
 */
public final class CourseSelectListener implements View.OnClickListener {
    public final CoursesFragment fragment;
    public final Course course;

    public CourseSelectListener(CoursesFragment fragment, Course course) {
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        CoursesFragment coursesFragment = fragment;
        // The cast assumes the fragment's view model is a CourseViewModel; any other type throws
        // ClassCastException.
        CourseViewModel courseViewModel = (CourseViewModel) coursesFragment.callback;
        // Selection runs in the view model's scope with the course captured at bind time, not read
        // again on click.
        CourseViewModelKt.selectedCourse(courseViewModel, course);
    }
}
