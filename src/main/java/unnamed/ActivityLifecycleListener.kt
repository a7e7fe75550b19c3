package unnamed

import androidx.appcompat.app.AppCompatActivity

interface ActivityLifecycleListener {
    fun attachActivity(activity: AppCompatActivity)
    fun attachDelegate(delegate: PresenterHost)
    fun onResume()
    fun onStart()
    fun onStop()
    fun onDestroy()
}
