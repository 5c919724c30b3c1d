package graph;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * Stand-in for kotlin-reflect's DFS.Neighbors under the name the descriptor walkers give it.
 */
public interface NeighborProvider extends DFS.Neighbors {
}
