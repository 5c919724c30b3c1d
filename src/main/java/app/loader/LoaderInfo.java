/*
 * Bridges an AsyncLoader into LiveData. The constructor registers this object as the loader's
 * listener. Becoming active starts a fresh load task, and setValue publishes results to one
 * ResultObserver, which is tracked together with its LifecycleOwner. The loader's started, reset,
 * abandoned and contentChanged flags are written directly here. retiredLoader lets a replaced
 * loader be reset only after a new value has been delivered.
 */
package app.loader;

import android.os.Bundle;

import androidx.core.util.DebugUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.content.AsyncLoader;
import app.tasks.LoaderTask;

public final class LoaderInfo extends MutableLiveData {
    /**
     * Observer and owner are kept so reobserve can re-register them, and removeObserver clears
     * both.
     */
    public ResultObserver observer;
    public LifecycleOwner owner;
    public AsyncLoader retiredLoader;

    public LoaderInfo(AsyncLoader loader) {
        this.loaderId = 0;
        this.args = null;
        this.loader = loader;
        this.retiredLoader = null;
        // Throws if the loader already has a listener, so one loader reports to one LoaderInfo.
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.listener = this;
        loader.id = 0;
    }

    @Override // androidx.lifecycle.LiveData
    public final void removeObserver(Observer removed) {
        super.removeObserver(removed);
        this.owner = null;
        this.observer = null;
    }

    @Override // androidx.lifecycle.LiveData
    protected final void onActive() {
        AsyncLoader asyncLoader = this.loader;
        asyncLoader.started = true;
        asyncLoader.reset = false;
        asyncLoader.abandoned = false;
        // Drains leftover semaphore permits and cancels any running load before a new LoaderTask
        // replaces the old one, so the new task starts with no permits left from an earlier run.
        asyncLoader.semaphore.drainPermits();
        asyncLoader.cancelLoad();
        asyncLoader.task = new LoaderTask(asyncLoader);
        asyncLoader.executePendingTask();
    }

    @Override // androidx.lifecycle.LiveData
    protected final void onInactive() {
        this.loader.started = false;
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(Object value) {
        // The value is dispatched first, and only then is a retired loader reset and released.
        super.setValue(value);
        AsyncLoader asyncLoader = this.retiredLoader;
        if (asyncLoader != null) {
            asyncLoader.reset = true;
            asyncLoader.started = false;
            asyncLoader.abandoned = false;
            asyncLoader.contentChanged = false;
            this.retiredLoader = null;
        }
    }

    public final void reobserve() {
        LifecycleOwner lifecycleOwner = this.owner;
        ResultObserver resultObserver = this.observer;
        if (lifecycleOwner != null && resultObserver != null) {
            // Calls super.removeObserver rather than the override, so owner and observer survive
            // the detach and can be passed straight back to observe.
            super.removeObserver(resultObserver);
            observe(lifecycleOwner, resultObserver);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.loaderId);
        sb.append(" : ");
        DebugUtils.buildShortClassTag(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Always 0, and args is always null, as set by the only constructor.
     */
    public final int loaderId;
    public final Bundle args;
    public final AsyncLoader loader;
}
