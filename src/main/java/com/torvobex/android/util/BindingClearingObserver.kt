package com.torvobex.android.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import shared.FragmentViewBindingDelegate

/**
 * Only onDestroy does anything: it drops the binding so the destroyed view is not held.
 */
class BindingClearingObserver(val delegate: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) { }
    override fun onDestroy(owner: LifecycleOwner) { delegate.binding = null }
    override fun onCreate(owner: LifecycleOwner) { }
    override fun onResume(owner: LifecycleOwner) { }
    override fun onPause(owner: LifecycleOwner) { }
    override fun onStop(owner: LifecycleOwner) { }
}
