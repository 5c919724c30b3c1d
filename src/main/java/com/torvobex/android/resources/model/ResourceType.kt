/*
 * Lists the kinds of resource entries, and converts each kind to and from its JSON string for
 * Moshi so that JSON text and enum values round-trip.
 */
package com.torvobex.android.resources.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class ResourceType {
    URL,
    CALENDAR,
    RESOURCES,
    BOOKS;

    class Adapter {
        @FromJson
        fun fromJson(resourceType: String): ResourceType {
            // The JSON key for BOOKS is the singular "book". Any unknown or differently cased
            // string decodes as URL, so a new server type shows up as a link.
            return when (resourceType) {
                "url" -> URL
                "calendar" -> CALENDAR
                "resources" -> RESOURCES
                "book" -> BOOKS
                else -> URL
            }
        }

        @ToJson
        fun toJson(resourceType: ResourceType): String {
            // Returns "book", not "books", so that fromJson reads the value back as BOOKS.
            return when (resourceType) {
                URL -> "url"
                CALENDAR -> "calendar"
                RESOURCES -> "resources"
                BOOKS -> "book"
            }
        }

    }
}
