/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: a user group
   the SDK answers with; the stand-in reports no groups, so a bean has an empty description. */
package com.xmiles.tool.launch.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoBean {

    private String desc = "";

    public String getDesc() {
        return desc;
    }

    public String toJSONString() {
        try {
            return new JSONObject().put("desc", desc).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
