package com.torvobex.android.util

import android.os.Bundle
import android.os.Parcelable

/**
 * The array a navigation argument carries under key, as generated Args read it: a missing one is
 * an error.
 */
inline fun <reified T : Parcelable> Bundle.requiredParcelableArray(key: String): Array<T> {
    // Set before reading, so the bundle unparcels the elements with T's class loader.
    classLoader = T::class.java.classLoader
    return getParcelableArray(key)?.map { it as T }?.toTypedArray()
        ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null.")
}
