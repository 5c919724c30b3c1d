/*
 * Tears down every loader held in loaders when the ViewModel is cleared. Each load is cancelled,
 * its ResultObserver is detached, the loader is unregistered from its LoaderInfo and its flags are
 * reset. The array is emptied afterwards.
 */
package app.loader;

import app.collection.IndexedArray;
import app.content.AsyncLoader;
import app.profile.adapter.SwitchingFactory;

import androidx.lifecycle.ViewModel;

public final class LoaderViewModel extends ViewModel {
    public static final SwitchingFactory FACTORY = new SwitchingFactory(1);

    public final IndexedArray loaders = new IndexedArray();

    public boolean busy = false;

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        IndexedArray loaderArray = this.loaders;
        int count = loaderArray.size();
        for (int i = 0; i < count; i++) {
            LoaderInfo loaderInfo = (LoaderInfo) loaderArray.valueAt(i);
            AsyncLoader asyncLoader = loaderInfo.loader;
            asyncLoader.cancelLoad();
            asyncLoader.abandoned = true;
            ResultObserver resultObserver = loaderInfo.observer;
            if (resultObserver != null) {
                // This override also clears the LoaderInfo's owner and observer fields.
                loaderInfo.removeObserver(resultObserver);
                if (resultObserver.finished) {
                    resultObserver.client.getClass();
                }
            }
            // The loader must still point at this same LoaderInfo. A missing or different listener
            // aborts clearing with an exception, and later entries are left untouched.
            LoaderInfo listener = asyncLoader.listener;
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (listener != loaderInfo) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            asyncLoader.listener = null;
            asyncLoader.reset = true;
            asyncLoader.started = false;
            asyncLoader.abandoned = false;
            asyncLoader.contentChanged = false;
        }
        int size = loaderArray.count;
        Object[] values = loaderArray.values;
        // Nulls the value slots so released LoaderInfo objects are no longer referenced, then
        // resets count and dirty to mark the array empty.
        for (int j = 0; j < size; j++) {
            values[j] = null;
        }
        loaderArray.count = 0;
        loaderArray.dirty = false;
    }
}
