package com.torvobex.android.util.killswitch

/**
 * Kill switch state of this version; BaseActivity acts on it.
 */
enum class KillSwitchStatus { ACTIVE, SOFT_KILL, HARD_KILL, DOWN, UNKNOWN }
