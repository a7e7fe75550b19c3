package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.graph.ElementTypesAreNonnullByDefault;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class AbstractGraphIterator<N> extends AbstractIterator<EndpointPair<N>> {
  public static <N> AbstractGraphIterator<N> create(Network<N> network) {
    return network.isDirected() ? new DirectedIterator<>(network) : new UndirectedIterator<>(network);
  }

  private final Network<N> graph;

  private final Iterator<N> nodes;

  @CheckForNull public N currentNode = null;

  public Iterator<N> successors = ImmutableSet.<N>of().iterator();

  private AbstractGraphIterator(Network<N> graph) {
    this.graph = graph;
    this.nodes = graph.nodes().iterator();
  }

  public final boolean advance() {
    Preconditions.checkState(!successors.hasNext());

    if (!nodes.hasNext()) {
      return false;
    }

    currentNode = nodes.next();
    successors = graph.successors(currentNode).iterator();
    return true;
  }

  public static final class DirectedIterator<N> extends AbstractGraphIterator<N> {
    private DirectedIterator(Network<N> network) {
      super(network);
    }

    @Override
    public @CheckForNull EndpointPair<N> computeNext() {
      do {
        if (successors.hasNext()) {
          return EndpointPair.ordered(Objects.requireNonNull(currentNode), successors.next());
        }
      } while (advance());
      return endOfData();
    }
  }

  public static final class UndirectedIterator<N> extends AbstractGraphIterator<N> {
    private @CheckForNull Set<N> visited;

    private UndirectedIterator(Network<N> network) {
      super(network);
      visited = Sets.newHashSetWithExpectedSize(network.nodes().size() + 1);
    }

    @Override
    public @CheckForNull EndpointPair<N> computeNext() {
      do {
        Objects.requireNonNull(visited);
        while (successors.hasNext()) {
          N otherNode = successors.next();
          if (!visited.contains(otherNode)) {
            return EndpointPair.unordered(Objects.requireNonNull(currentNode), otherNode);
          }
        }
        visited.add(currentNode);
      } while (advance());

      visited = null;
      return endOfData();
    }
  }
}
