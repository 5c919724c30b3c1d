package com.torvobex.android.util.forms.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Type of cell in form.
 */
enum class FormCellType {
    /**
     * Input for email address.
     */
    EMAIL,

    /**
     * Input for text.
     */
    TEXT,

    /**
     * Input for password.
     */
    PASSWORD,

    /**
     * Input for numbers.
     */
    NUMERIC,

    /**
     * Multiple choice options.
     */
    OPTIONS;

    /**
     * Moshi adapter mapping the lowercase JSON strings to enum values; it must be registered with
     * the Moshi builder before FormRow can be parsed.
     */
    class Adapter {
        @FromJson
        fun fromJson(formCellType: String): FormCellType {
            // Any unknown or new type string falls back to TEXT rather than failing the whole form
            // parse.
            return when (formCellType) {
                "email" -> EMAIL
                "text" -> TEXT
                "password" -> PASSWORD
                "numeric" -> NUMERIC
                "options" -> OPTIONS
                else -> TEXT
            }
        }

        @ToJson
        fun toJson(formCellType: FormCellType): String {
            // Exhaustive when, so adding an enum constant fails to compile until its JSON string
            // is added here.
            return when (formCellType) {
                EMAIL -> "email"
                TEXT -> "text"
                PASSWORD -> "password"
                NUMERIC -> "numeric"
                OPTIONS -> "options"
            }
        }
    }
}
