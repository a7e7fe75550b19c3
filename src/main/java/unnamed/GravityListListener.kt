package unnamed

import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import java.util.ArrayList

interface GravityListListener : BaseListener {
    fun onGravityList(list: ArrayList<GravityBean>)
}
