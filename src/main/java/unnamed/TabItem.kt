package unnamed

import androidx.fragment.app.Fragment

/**
 * One tab of the main screen: its page, its title and its two icons.
 */
class TabItem {
    var fragment: Fragment? = null
    var title: String = ""
    /**
     * Drawable ids; both stay 0 until a tab sets them.
     */
    var normalIcon: Int = 0
    var selectedIcon: Int = 0
}
