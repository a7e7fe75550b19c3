/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   the ad response that holds the ad details. */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {

    public List<AdInfo> adInfoList = new ArrayList<>();
}
