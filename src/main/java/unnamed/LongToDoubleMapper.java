package unnamed;

/**
 * Represents a function that accepts a long-valued argument and produces a double-valued result.
 */

public interface LongToDoubleMapper {

	/**
	 * Evaluates this function on the given argument.
	 *
	 * @param value the input argument
	 * @return the function result
	 */
	double applyAsDouble (long value);
}
