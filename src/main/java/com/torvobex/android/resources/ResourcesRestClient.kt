package com.torvobex.android.resources

/** Receiver of the resources calls (Retrieve*Call.kt, ReadBookCall.kt). */
class ResourcesRestClient
