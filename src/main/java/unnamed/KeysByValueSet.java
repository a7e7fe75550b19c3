package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.graph.ElementTypesAreNonnullByDefault;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** The keys of a map whose value equals the given value. */
@ElementTypesAreNonnullByDefault
public abstract class KeysByValueSet<E> extends AbstractSet<E> {

    private final Map<E, ?> map;
    private final Object value;

    public KeysByValueSet(Map<E, ?> map, Object value) {
        this.map = Checks.checkNotNull(map);
        this.value = Checks.checkNotNull(value);
    }

    @Override
    public boolean contains(@CheckForNull Object key) {
        return value.equals(map.get(key));
    }

    @Override
    public UnmodifiableIterator<E> iterator() {

        final Iterator<? extends Map.Entry<E, ?>> entryIterator = map.entrySet().iterator();

        return new AbstractIterator<E>() {

            @Override
            @CheckForNull
            public E computeNext() {
                while (entryIterator.hasNext()) {
                    Map.Entry<E, ?> entry = entryIterator.next();
                    if (value.equals(entry.getValue())) {
                        return entry.getKey();
                    }
                }
                return endOfData();
            }
        };
    }
}
