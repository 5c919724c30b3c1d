package com.torvobex.android.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import shared.FragmentViewBindingDelegate

/**
 * Only callback b does anything: it drops the binding so the destroyed view is not held.
 */
class BindingClearingObserver(val delegate: FragmentViewBindingDelegate<*>) : f_2 {
    override fun a(owner: LifecycleOwner) { }
    override fun b(owner: LifecycleOwner) { delegate.binding = null }
    override fun c(owner: LifecycleOwner) { }
    override fun e(owner: LifecycleOwner) { }
    override fun f(owner: LifecycleOwner) { }
    override fun g(owner: LifecycleOwner) { }
}
