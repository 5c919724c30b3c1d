package app.courses.selection;

import app.bindings.CourseRowBinding;

import checks.NullChecks;

import com.torvobex.android.payments.courses.CourseMode;

import recycler.BaseViewHolder;

/**
 * Holds a course row's binding together with the mode and callback the row needs. All three are
 * fixed at construction.
 */
public final class CourseRowViewHolder extends BaseViewHolder
{
    public final CourseRowBinding binding;
    public final CourseMode mode;
    public final CourseCallback callback;
    
    /**
     * mode and callback are checked once the base holder has the binding's root view; a null
     * binding fails on that read.
     */
    public CourseRowViewHolder(final CourseRowBinding binding, final CourseMode mode, final CourseCallback callback) {
        super(binding.root);
        NullChecks.checkNotNullParameter("mode", mode);
        NullChecks.checkNotNullParameter("callback", callback);
        this.binding = binding;
        this.mode = mode;
        this.callback = callback;
    }
}
