package unnamed

import androidx.fragment.app.Fragment

class FragmentHolder {
    var total: Int = 0
    var fragment: Fragment? = null
    var title = ""
    var index = 0
}
