package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由导航器
 *
 * 使用ARouter按路由地址进行页面跳转
 */
object RouteNavigator {

    /**
     * 导航到指定路由
     *
     * @param action  路由地址
     * @param context 上下文对象
     */
    fun navigate(action: String?, context: Context?) {
        if (action.isNullOrEmpty()) {
            return
        }
        try {
            ARouter.getInstance()
                .build(Uri.parse(action))
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        // 页面跳转成功
                    }

                    override fun onLost(postcard: Postcard) {
                        // 页面跳转失败
                        super.onLost(postcard)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
