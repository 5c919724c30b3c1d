package com.torvobex.android.util

/**
 * Display texts come from the same remote settings: Localization is another name for Settings.
 */
typealias Localization = Settings
