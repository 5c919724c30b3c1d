package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import app.runner.TaskRunnable;

/**
 * Missing from the first commit: LiveData (app.loader.x_2, MutableLiveData) as its post-value
 * runnable (app.runner.TaskRunnable case 10) reads it: a = the data lock, f = the pending value,
 * k = NOT_SET; postValue stores the value under a and posts the runnable once.
 */
public class x_2 extends app.loader.x_2 {
    public static final Object k = LiveData.NOT_SET;
    public final Object a = ((LiveData<?>) this).mDataLock;
    public volatile Object f = k;

    @Override
    public void postValue(Object value) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = value;
        }
        if (post) {
            ArchTaskExecutor.getInstance().postToMainThread(new TaskRunnable(10, this));
        }
    }
}
