/*
 * Combines any number of ResultHolder values into a single ResultHolder.
 */
package unnamed;

public interface Merger {

  ResultHolder merge(ResultHolder... maps);
}
