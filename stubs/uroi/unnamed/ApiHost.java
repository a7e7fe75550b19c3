/* Stand-in for the ByteDance app-log SDK that UROI reports through (no registry serves it): where the app log is sent. The stand-in sends nothing. */
package unnamed;

public interface ApiHost {
}
