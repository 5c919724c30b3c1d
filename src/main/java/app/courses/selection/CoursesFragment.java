package app.courses.selection;

import app.bindings.CourseRowBinding;

import checks.NullChecks;

import com.torvobex.android.payments.courses.CourseMode;

import recycler.BaseViewHolder;

public final class CoursesFragment extends BaseViewHolder
{
    public final CourseRowBinding binding;
    public final CourseMode mode;
    public final CourseCallback callback;
    
    /**
     * mode and callback are checked up front. A null binding fails when its root view is read for
     * the base holder.
     */
    public CoursesFragment(final CourseRowBinding binding, final CourseMode mode, final CourseCallback callback) {
        NullChecks.checkNotNullParameter("mode", mode);
        NullChecks.checkNotNullParameter("callback", callback);
        super(binding.root);
        this.binding = binding;
        this.mode = mode;
        this.callback = callback;
    }
}
