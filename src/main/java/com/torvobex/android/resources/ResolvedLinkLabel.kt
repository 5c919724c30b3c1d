package com.torvobex.android.resources

import resourcedata.LinkResult
import resourcedata.ResolvedLink

class ResolvedLinkLabel(private val link: LinkResult) : () -> Any {
    /**
     * The cast throws ClassCastException if the link is any other LinkResult.
     */
    override operator fun invoke(): Any = "Resolved link for ${(link as ResolvedLink).resource.label}"
}
