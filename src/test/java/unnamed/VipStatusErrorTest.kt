package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A request the server answers with an error reaches its caller's error path, and nothing is kept. */
@RunWith(RobolectricTestRunner::class)
class VipStatusErrorTest {
    @Test
    fun errorAnswerReachesTheFailurePath() {
        ServerStandIn().use { server ->
            // a base path the server does not serve: it answers 404 {"success": false}
            System.setProperty(ConfigLoader.SERVER_PROPERTY, server.url + "/none")
            var failures = 0
            var successes = 0
            VipStatusManager.loadVipStatus(object : VipStatusManager.VipStatusCallback {
                override fun onSuccess(bean: Any) {
                    successes++
                }

                override fun onFail() {
                    failures++
                }
            })
            ServerStandIn.awaitMain { failures + successes > 0 }
            assertEquals(1, failures)
            assertEquals(0, successes)
            assertNull(VipStatusManager.getNewPeopleVip())
        }
    }
}
