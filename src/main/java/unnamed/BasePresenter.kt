package unnamed

import androidx.appcompat.app.AppCompatActivity

/** A screen's view-presenter: it is handed its host's arguments (setRouter), then the activity (attach). */
interface BasePresenter : ActivityLifecycleListener {
    fun attach(activity: AppCompatActivity)
    fun setRouter(args: PresenterArgs)

    /**
     * The lifecycle calls map onto attach and setRouter; the host itself is passed on as the
     * arguments.
     */
    override fun attachActivity(activity: AppCompatActivity) = attach(activity)
    override fun attachDelegate(delegate: PresenterHost) = setRouter(delegate)
}
