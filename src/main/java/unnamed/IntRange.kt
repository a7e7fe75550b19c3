package unnamed

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = firstValue()
    override val endInclusive: Int get() = anInt()

    /**
     * Checks if the specified [value] belongs to this range.
     */
    override fun contains(value: Int): Boolean = firstValue() <= value && value <= anInt()

    override fun isEmpty(): Boolean = firstValue() > anInt()

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
            firstValue() == other.firstValue() && anInt() == other.anInt())

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * firstValue() + anInt()

    override fun toString(): String = firstValue().toString() + ".." + anInt()

    companion object {
        /**
         * An empty range of values of type Int.
         */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
