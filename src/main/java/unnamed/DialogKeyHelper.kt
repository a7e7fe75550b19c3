package unnamed

import android.app.Dialog
import android.view.KeyEvent

/**
 * Dialog按键事件拦截扩展：消费返回键
 */
fun Dialog.installBackKeyHandler() {
    setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
}
