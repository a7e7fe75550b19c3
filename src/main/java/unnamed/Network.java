package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.ElementTypesAreNonnullByDefault;

import java.util.Set;

/**
 * A graph of nodes whose edges are given as endpoint pairs.
 *
 * @param <N> Node parameter type
 */
@ElementTypesAreNonnullByDefault
public interface Network<N> extends SuccessorsFunction<N>, PredecessorsFunction<N> {

  Set<N> adjacentNodes(N node);

  /** Returns true if there is an edge that directly connects {@code endpoints}. */
  boolean hasEdge(EndpointPair<N> endpoints);

  @Override
  Iterable successors(Object node);

  Set<N> successorNodes(N node);

  int degree(N node);

  @Override
  Iterable predecessors(Object node);

  Set<N> predecessorNodes(N node);

  /** Returns the order of iteration for the elements of {@link #nodes()}. */
  ElementOrder<N> nodeOrder();

  boolean allowsParallelEdges();

  boolean isDirected();

  ElementOrder<N> edgeOrder();

  Set<N> nodes();

  Set<EndpointPair<N>> edges();

  int inDegree(N node);

  boolean hasEdgeConnecting(N nodeU, N nodeV);

  int outDegree(N node);

  Set<EndpointPair<N>> incidentEdgesOf(N node);
}
