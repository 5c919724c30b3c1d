package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Missing from the first commit: androidx.lifecycle's MutableLiveData under its shortened name, its
 * members under the names LoaderInfo overrides and calls (j = removeObserver, g = onActive,
 * h = onInactive, k = setValue, e = observe); LiveData's own calls reach LoaderInfo's overrides.
 */
public abstract class x_2 extends MutableLiveData {
    public void j(Observer observer) {
        super.removeObserver(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        j(observer);
    }

    public void g() {
    }

    @Override
    protected void onActive() {
        g();
    }

    public void h() {
    }

    @Override
    protected void onInactive() {
        h();
    }

    public void k(Object value) {
        super.setValue(value);
    }

    @Override
    public void setValue(Object value) {
        k(value);
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
