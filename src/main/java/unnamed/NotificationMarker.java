package unnamed;

public interface NotificationMarker extends BaseMarker {}
