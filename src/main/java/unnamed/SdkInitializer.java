package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.telmeno.core.adcore.core.SceneAdParams;
import com.xmiles.tool.network.response.IResponse;

/**
 * The steps of the app's SDK start (BaseSdkInitializer does each of them; the app's AdInitializer gives the
 * ad parameters and what to do with the user group). init is the SDK's own part, run by SceneAdSdk.init.
 */
public interface SdkInitializer {

    /** Run by SceneAdSdk.init: loads the tool SDK's route tables and starts the router over them. */
    static void init(Application application) {
        // Static, so SceneAdSdk.init can run it without an initializer instance. ARouter lookups
        // such as those in ServiceLocator need the route tables loaded first.
        RouteRegistry.init(application);
    }

    /**
     * The app's initializer supplies these; this interface only names the steps BaseSdkInitializer
     * calls.
     */
    SceneAdParams createAdParams(Application application);

    void saveGroupInfo(String groupInfo);

    void initAfterGroupFetch(Application application);

    void requestData(Context context, boolean isFirst, String is, boolean cold, IResponse response);

    void initCoreSdk(Application application);

    void initCrashReporting(Application application);

    void initPush(Application application);

    void initAdSdk(Application application, boolean calculateFlag);

    void initWithChannel(Application application, String channel);

    void initUmeng(Application application, boolean preInit);

    void fetchPrivacyStatus(Context activity, IResponse<Boolean> callback);

    /**
     * The server's settings arrive through the callback, not as a return value.
     */
    void fetchConfig(IResponse<JSONObject> callback);

    void initDeferred(Application application);

    void reportAppActive(Context application);

    void queryAgreementState(IResponse<Boolean> callback);

    void fetchGroupAndInit(Application application);
}
