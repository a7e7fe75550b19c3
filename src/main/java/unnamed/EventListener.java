package unnamed;

/**
 * Listener type that a PushNotification carries (set through PushNotificationBuilder.setListener); nothing in
 * the app calls it.
 */
public interface EventListener {
}
