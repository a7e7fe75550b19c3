package unnamed

import android.content.Intent
import androidx.lifecycle.LifecycleOwner

/** The host side of a screen: it reads the intent, holds the arguments and passes the activity's lifecycle to its view. */
interface PresenterHost : PresenterArgs {
    fun attachView(view: ActivityLifecycleListener)
    fun onIntent(intent: Intent)
    fun onNewIntent(intent: Intent)
    /**
     * Every lifecycle callback defaults to a no-op, so a host overrides only those it needs.
     */
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLifecycleChanged(owner: LifecycleOwner) {}
}
