package com.torvobex.android.resources

/**
 * Missing from the first commit: the receiver of the resources calls (RetrieveResourcesCall,
 * RetrieveBooksCall, ReadBookCall, RetrieveFilesCall, RetrieveCalendarsCall).
 */
class ResourcesRestClient
