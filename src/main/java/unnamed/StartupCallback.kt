package unnamed

import com.xmiles.tool.network.response.IResponse
import org.greenrobot.eventbus.EventBus

/**
 * Answer of the start-up data request (AdInitializer): posts a sticky SystemEvent with code 0 on success and
 * -1 on failure, so the main screen knows the start-up task is done whenever it subscribes.
 */
class StartupCallback : IResponse<Any?> {

    override fun onSuccess(result: Any?) {
        // Sticky, so a screen that subscribes after the post still receives this last event.
        // Failure posts the same action with -1.
        EventBus.getDefault().postSticky(SystemEvent(ACTION_STARTUP, 0))
    }

    override fun onFailure(code: String?, message: String?) {
        EventBus.getDefault().postSticky(SystemEvent(ACTION_STARTUP, -1))
    }

    companion object {
        /** The action of the start-up SystemEvent. MainActivity compares it with its own (hidden) action name. */
        const val ACTION_STARTUP = ""
    }
}
