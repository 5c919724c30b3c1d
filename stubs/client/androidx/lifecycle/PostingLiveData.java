package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import app.runner.TaskRunnable;

/**
 * Stand-in for LiveData (MutableLiveData) as its post-value runnable
 * (app.runner.TaskRunnable case 10) reads it: the data lock, the pending value and NOT_SET;
 * postValue stores the value under the lock and posts the runnable once.
 */
public class PostingLiveData extends MutableLiveData {
    public static final Object NOT_SET = LiveData.NOT_SET;
    public final Object dataLock = ((LiveData<?>) this).mDataLock;
    public volatile Object pendingData = NOT_SET;

    @Override
    public void postValue(Object value) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            ArchTaskExecutor.getInstance().postToMainThread(new TaskRunnable(10, this));
        }
    }
}
