package com.torvobex.android.util

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import shared.FragmentViewBindingDelegate

/** The fragments' `by viewBinding(XBinding::inflate)`. */
fun <T : Any> Fragment.viewBinding(inflate: (LayoutInflater) -> T) = FragmentViewBindingDelegate(this, inflate)
