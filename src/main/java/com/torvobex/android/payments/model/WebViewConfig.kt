/*
 * Carries WebView settings decoded from JSON. Every property has a default, so any missing key
 * turns its switch off, leaves initialScale null, leaves userAgent empty or sets mixedContentMode
 * to -1.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter applies these Kotlin defaults when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class WebViewConfig(
  @Json(name = "useWideViewPort") val useWideViewPort: Boolean = false,
  @Json(name = "overviewMode") val overviewMode: Boolean = false,
  @Json(name = "allowZoom") val allowZoom: Boolean = false,
  @Json(name = "showZoomControls") val showZoomControls: Boolean = false,
  @Json(name = "domStorageEnabled") val domStorageEnabled: Boolean = false,
  @Json(name = "allowJavaScript") val allowJavaScript: Boolean = false,
  @Json(name = "allowJavaScriptOpenWindows") val allowJavaScriptOpenWindows: Boolean = false,
  @Json(name = "initialScale") val initialScale: Int? = null,
  @Json(name = "userAgent") val userAgent: String = "",
  @Json(name = "mixedContentMode") val mixedContentMode: Int = -1
)
