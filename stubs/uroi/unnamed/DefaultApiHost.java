/* Stand-in for the ByteDance app-log SDK that UROI reports through (no registry serves it): the host used when none is set. */
package unnamed;

public class DefaultApiHost implements ApiHost {
}
