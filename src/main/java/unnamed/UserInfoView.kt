/*
 * Contract for a screen that shows one user's info, or a failure code.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.UserInfoBean

interface UserInfoView : BaseViewContract {
    fun showUserInfo(user: UserInfoBean)
    fun showUserInfoError(errCode: Int)
}
