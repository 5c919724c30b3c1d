/*
 * Chooses the grades screen's flow; REGISTRATION adds logging and progress.
 */
package com.torvobex.android.progress.grades

import androidx.annotation.Keep

@Keep
enum class GradesMode {
    PROFILE,
    REGISTRATION,
}
