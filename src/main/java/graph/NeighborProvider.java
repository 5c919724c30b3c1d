package graph;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * Missing from the first commit: kotlin-reflect's DFS.Neighbors under the name the descriptor
 * walkers give it.
 */
public interface NeighborProvider extends DFS.Neighbors {
}
