package com.torvobex.android.resources

import resourcestate.OpenLink
import resourcestate.ResourcesState

class ResolvedLinkLabel(private val link: ResourcesState) : () -> Any {
    /**
     * The cast throws ClassCastException if the link is any other ResourcesState.
     */
    override operator fun invoke(): Any = "Resolved link for ${(link as OpenLink).resource.label}"
}
