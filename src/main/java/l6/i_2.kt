package l6

import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * Missing from the first commit: kotlin-reflect's DFS.NodeHandler under its shortened name, with
 * its members under the names FirstMatchIterator gives them (c = afterChildren, d = beforeChildren,
 * j = result), so a handler written against it is the served one.
 */
interface i_2<N, R> : DFS.NodeHandler<N, R> {
    fun c(current: N)

    fun d(current: N): Boolean

    fun j(): R

    override fun afterChildren(current: N) = c(current)

    override fun beforeChildren(current: N): Boolean = d(current)

    override fun result(): R = j()
}
