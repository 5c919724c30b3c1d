package com.torvobex.android.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import shared.FragmentViewBindingDelegate

/**
 * Fragment-level observer that, in onCreate, starts watching the fragment's view lifecycle
 * owners.
 */
class FragmentViewBindingObserver(
    val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) { }
    override fun onDestroy(owner: LifecycleOwner) { }
    override fun onCreate(owner: LifecycleOwner) {
        // Cast throws if the delegate does not hold a Fragment.
        val fragment = delegate.fragment as Fragment
        // One callback instance is shared by every view owner this fragment emits.
        val attachClearingObserver = BindingClearingObserverAttacher(delegate)
        // Each new view lifecycle owner gets an observer that clears the binding
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner -> attachClearingObserver(viewOwner) }
    }
    override fun onResume(owner: LifecycleOwner) { }
    override fun onPause(owner: LifecycleOwner) { }
    override fun onStop(owner: LifecycleOwner) { }
}
