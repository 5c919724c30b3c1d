/*
 * Registers a BindingClearingObserver for the delegate on each owner it is invoked with, so the
 * binding is nulled when that owner is destroyed.
 */
package com.torvobex.android.util

import androidx.lifecycle.LifecycleOwner
import shared.FragmentViewBindingDelegate

internal class BindingClearingObserverAttacher(val delegate: FragmentViewBindingDelegate<*>) :
    Function1<LifecycleOwner, Unit> {
    override fun invoke(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(BindingClearingObserver(delegate))
    }
}
