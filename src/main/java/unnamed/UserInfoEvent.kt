package unnamed

import com.dalritro.pipi.wallpaper.base.bean.DevicesUserInfo

/**
 * Posted on the EventBus when the user's info has been loaded from the server.
 */
class UserInfoEvent {
    /**
     * Stays null when the event carries no user info.
     */
    var userInfo: DevicesUserInfo? = null
    var vipDoc: String = ""
}
