package unnamed;

public class MappedDoubleIterator extends PrimitiveIterator.AbstractDoubleIterator {

    private final PrimitiveIterator.OfDouble iterator;

    private final DoubleMapper mapper;

    public MappedDoubleIterator(PrimitiveIterator.OfDouble iterator, DoubleMapper mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.apply(iterator.nextDouble());
    }

}
