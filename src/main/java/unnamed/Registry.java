/*
 * Looks up Option values by string key through two methods.
 */
package unnamed;

public interface Registry {

    Option get(String key);

    Option find(String key);
}
