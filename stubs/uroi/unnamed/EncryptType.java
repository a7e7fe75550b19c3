/* Stand-in for the ByteDance app-log SDK that UROI reports through (no registry serves it): how the log is encrypted, by id. */
package unnamed;

public enum EncryptType {
    NONE(0), DEFAULT(1);

    private final int id;

    EncryptType(int id) {
        this.id = id;
    }

    /** The type with this id; an unknown id gives null. */
    public static EncryptType fromId(int id) {
        for (EncryptType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
