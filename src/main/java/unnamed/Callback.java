package unnamed;

/**
 * The callback the start configuration carries (PushNotification's builder hands it to Config, which the ecpm service
 * reads back). Nothing in the app calls into it.
 */
public interface Callback {
}
