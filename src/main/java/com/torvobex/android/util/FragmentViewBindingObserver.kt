package com.torvobex.android.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import shared.FragmentViewBindingDelegate

/**
 * Fragment-level observer that, in callback c, starts watching the fragment's view lifecycle
 * owners.
 */
class FragmentViewBindingObserver(
    val delegate: FragmentViewBindingDelegate<*>
) : f_2 {
    override fun a(owner: LifecycleOwner) { }
    override fun b(owner: LifecycleOwner) { }
    override fun c(owner: LifecycleOwner) {
        // Cast throws if the delegate does not hold a Fragment.
        val fragment = delegate.fragment as Fragment
        // One callback instance is shared by every view owner this fragment emits.
        val onCreate = FragmentViewBindingOnCreate(delegate)
        // Each new view lifecycle owner gets an observer that clears the binding
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner -> onCreate(viewOwner) }
    }
    override fun e(owner: LifecycleOwner) { }
    override fun f(owner: LifecycleOwner) { }
    override fun g(owner: LifecycleOwner) { }
}
