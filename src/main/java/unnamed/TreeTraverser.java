package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ElementTypesAreNonnullByDefault;
import com.google.common.collect.Iterators;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;

import javax.annotation.CheckForNull;

/** Traverses the nodes of a tree, given the children of each node. */
@ElementTypesAreNonnullByDefault
@Deprecated
@Beta
@GwtCompatible
public abstract class TreeTraverser<T> {

    /** Creates a traverser that takes each node's children from the given function. */
    @Deprecated
    public static <T> TreeTraverser<T> forTree(
            Function2<T, ? extends Iterable<T>> treeVisitor) {
        Checks.checkNotNull(treeVisitor);
        return new TreeTraverser<T>() {
            @Override
            public Iterable<T> children(T root) {
                return treeVisitor.apply(root);
            }
        };
    }

    /** Iterable over the tree below and including root, walked by {@link #breadthFirstIterator}. */
    @Deprecated
    public final FluentIterable<T> breadthFirstIterable(final T root) {
        Checks.checkNotNull(root);
        return new FluentIterable<T>() {
            @Override
            public ReadOnlyIterator<T> iterator() {
                return breadthFirstIterator(root);
            }
        };
    }

    /** Iterable over the tree below and including root, walked by a {@link PreOrderIterator}. */
    @Deprecated
    public final FluentIterable<T> preOrderIterable(final T root) {
        Checks.checkNotNull(root);
        return new FluentIterable<T>() {
            @Override
            public ReadOnlyIterator<T> iterator() {
                return new PreOrderIterator(root);
            }
        };
    }

    /** Returns the nodes level by level: root, then its children, then theirs. */
    public ReadOnlyIterator<T> breadthFirstIterator(T root) {
        return new BreadthFirstIterator(root);
    }

    /** Returns each node after all of its children. */
    public ReadOnlyIterator<T> postOrderIterator(T root) {
        return new PostOrderIterator(root);
    }

    /** Iterable over the tree below and including root, walked by {@link #postOrderIterator}. */
    @Deprecated
    public final FluentIterable<T> postOrderIterable(final T root) {
        Checks.checkNotNull(root);
        return new FluentIterable<T>() {
            @Override
            public ReadOnlyIterator<T> iterator() {
                return postOrderIterator(root);
            }
        };
    }

    /**
     * Returns the children of the specified node.
     */
    public abstract Iterable<T> children(T root);

    /** Keeps a stack of child iterators; the deepest unfinished one is read first. */
    public final class PreOrderIterator extends ReadOnlyIterator<T> {
        private final Deque<Iterator<T>> queue = new ArrayDeque<>();

        public PreOrderIterator(T root) {
            queue.addLast(Iterators.singletonIterator(Checks.checkNotNull(root)));
        }

        @Override
        public boolean hasNext() {
            return !queue.isEmpty();
        }

        @Override
        public T next() {
            Iterator<T> iterator = queue.getLast();
            T result = Checks.checkNotNull(iterator.next());
            if (!iterator.hasNext()) {
                queue.removeLast();
            }
            Iterator<T> childIterator = children(result).iterator();
            if (childIterator.hasNext()) {
                queue.addLast(childIterator);
            }
            return result;
        }
    }

    /** Visits the nodes level by level through a FIFO queue. */
    public final class BreadthFirstIterator extends ReadOnlyIterator<T> implements PeekableIterator<T> {
        private final Queue<T> queue = new ArrayDeque<>();

        public BreadthFirstIterator(T root) {
            queue.add(root);
        }

        @Override
        public boolean hasNext() {
            return !queue.isEmpty();
        }

        @Override
        public T next() {
            T result = queue.remove();
            CollectionUtils.addAll(queue, children(result));
            return result;
        }

        @Override
        public T peek() {
            return queue.element();
        }
    }

    /**
     * Implementation of {@link #postOrderIterator(Object)}.
     */
    public final class PostOrderIterator extends AbstractIterator<T> {
        private final ArrayDeque<PostOrderNode<T>> stack = new ArrayDeque<>();

        public PostOrderIterator(T root) {
            stack.addLast(newNode(root));
        }

        @Override
        @CheckForNull
        public T computeNext() {
            while (!stack.isEmpty()) {
                PostOrderNode<T> top = stack.getLast();
                if (top.childIterator.hasNext()) {
                    T child = top.childIterator.next();
                    stack.addLast(newNode(child));
                } else {
                    stack.removeLast();
                    return top.root;
                }
            }
            return endOfData();
        }

        private PostOrderNode<T> newNode(T root) {
            return new PostOrderNode<>(root, children(root).iterator());
        }
    }

    public static final class PostOrderNode<T> {
        public final T root;
        public final Iterator<T> childIterator;

        public PostOrderNode(T root, Iterator<T> childIterator) {
            this.root = Checks.checkNotNull(root);
            this.childIterator = Checks.checkNotNull(childIterator);
        }
    }
}
