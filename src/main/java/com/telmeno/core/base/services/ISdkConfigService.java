/*
 * Declares three reads of the SDK config and, nested, a fallback that answers each with a fixed
 * default and makes no server call.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.base.BaseModuleService;
import com.telmeno.core.base.services.base.IModuleService;

/**
 * The SDK's configuration as the server gave it: the user's city and today's ad counts.
 */
@Keep
public interface ISdkConfigService extends IModuleService {

    String getCity();

    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);

    @Keep
    public final class EmptyService extends BaseModuleService implements ISdkConfigService {

        @Override
        public String getCity() {
            // The fallback gives an empty string rather than null for the city.
            return "";
        }

        @Override
        public int getAdShowTimes(Context context) {
            // Both counts are zero in the fallback; the context is never read.
            return 0;
        }

        @Override
        public int getAdClickTimes(Context context) {
            return 0;
        }
    }
}
