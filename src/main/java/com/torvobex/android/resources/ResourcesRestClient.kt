package com.torvobex.android.resources

/** Receiver of the resources calls (Retrieve*Call.kt, ReadBookCall.kt); missing from the first commit. */
class ResourcesRestClient
