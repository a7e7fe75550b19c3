/*
 * Cannot be instantiated: its only member is a private constructor.
 */
package unnamed;

public final class UtilHolder {
  private UtilHolder() {
  }
}
