/* Stand-in for the ByteDance app-log SDK that UROI reports through (no registry serves it): a setting InitConfig keeps; nothing reads it. */
package unnamed;

public class LegacyConfig {
}
