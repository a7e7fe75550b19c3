package unnamed;

/**
 * The outcome of a request: the parsed model, or a failure with none.
 */
public class Result<T> {
    private final boolean success;
    private final T data;

    /**
     * Private: instances come only from success or failure.
     */
    private Result(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(true, data);
    }

    public static <T> Result<T> failure() {
        // A failure never carries data, so getData gives null.
        return new Result<>(false, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
