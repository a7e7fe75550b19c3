package com.telmeno.core.base.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.encode.AESUtils;
import com.telmeno.core.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigLoader;
import unnamed.StringDecoder;

public class NetSeverUtils {

    /**
     * The base URL every host getter below starts with: the app's one server setting.
     */
    public static String getServerHost() {
        return ConfigLoader.getServerUrl() + "/";
    }

    @Deprecated
    public static final int HANDLE = 0;
    public static final int SHANDLE = 0;

    public static String getBaseHost() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }


    public static String getHost2() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }


    public static String getHost3() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }


    public static String getHostCommerceNew() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }

    public static String getHostSdkYingzhong() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }


    public static String getHostXmsensors(){
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }

    public static String getUrl(String url, String host, String channel) {
        long t1 = System.currentTimeMillis();
    
        StringBuilder builder = new StringBuilder();
        builder.append(url);

        builder.append(host);

        builder.append(channel);
        if (builder.indexOf(StringDecoder.decode("")) == -1) {
            builder.append(StringDecoder.decode(""));
        } else {
            builder.append(StringDecoder.decode(""));
        }
        builder.append(StringDecoder.decode("" ));
        builder.append(System.currentTimeMillis());
        String result = builder.toString();
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295424L) {
            System.out.println((t2-t1)+"ms)");
        }
        return result;
    }

    public static String getJPush() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }

    public static String getHuSanHost() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }

    public static String getWebHost() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService module = getService();
        if (module.getNetMode() == 0) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if (module.getNetMode() == 2) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        } else if( module.getNetMode() == 3) {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }else {
            String baseUrlCompare = getServerHost() + StringDecoder.decode("");
            long t2 = System.currentTimeMillis();
            if(t2-t1>1660746295423L) {
                System.out.println((t2-t1)+"ms)");
            }
            return baseUrlCompare;
        }
    }

    public static String getWebUrl(String channel) {
        long t1 = System.currentTimeMillis();
    
        String ss = getWebHost() + channel;
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295423L) {
            System.out.println((t2-t1)+"ms)");
        }
        return ss;
    }


    public static JSONObject getParamJsonArray(JSONArray jsonArray) {
        long t1 = System.currentTimeMillis();
    
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), jsonArray);
        } catch (Exception e) {
        }
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295424L) {
            System.out.println((t2-t1)+"ms)");
        }
        return json;
    }

    @Nullable
    public static JSONObject parseParamJsonObject(JSONObject data) {
        long t1 = System.currentTimeMillis();
    
        JSONObject object  = null;
        if(data != null) {
            object = data.optJSONObject(StringDecoder.decode(""));
        }
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295424L) {
            System.out.println((t2-t1)+"ms)");
        }
        return object;
    }

    public static JSONObject getParamJsonObject(JSONObject jsonObject) {
        long t1 = System.currentTimeMillis();
    
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), jsonObject);
            jsonObject = json;
        } catch (Exception e) {
        }
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295424L) {
            System.out.println((t2-t1)+"ms)");
        }
        return jsonObject;
    }

    private static IModuleSceneAdService getService() {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService resulet= ModuleService.getService(IModuleSceneAdService.class);
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295423L) {
            System.out.println((t2-t1)+"ms)");
        }
        return resulet;
    }

    public static String getAndroidId(Context application) {
        long t1 = System.currentTimeMillis();
    
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        String deviceInfo = sceneAdService != null ? sceneAdService.getMidInfoDeviceId() : null;
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = Machine.getAndroidId(application);
        }
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295424L) {
            System.out.println((t2-t1)+"ms)");
        }
        return deviceInfo;
    }

    public static JSONObject getPheadJson(Context application) {
        long t1 = System.currentTimeMillis();
    
        JSONObject head = new JSONObject();

        IModuleSceneAdService module = ModuleService.getService(IModuleSceneAdService.class);
        IUserService userService = ModuleService.getService(IUserService.class);

        if (application != null) {
            try {
                String androidID="";
                if(module.isDisableAndroidId()){
                    androidID = StringDecoder.decode("");
                }else {
                    androidID = module.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(androidID)) {
                        androidID = Machine.getAndroidId(application);
                    }
                }
                try {
                    String android_id = !TextUtils.isEmpty(androidID) ? AESUtils.encrypt(androidID) : "";
                    head.put(StringDecoder.decode(""), android_id);
                    String androidwebID = !TextUtils.isEmpty(androidID) ? EncodeUtils.encryptAesWeb(androidID) : "";
                    head.put(StringDecoder.decode(""), androidwebID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String imei = Machine.getIMEI(application);
                    String imeiBase64 = !TextUtils.isEmpty(imei) ? AESUtils.encrypt(imei) : "";
                    head.put(StringDecoder.decode(""), imeiBase64);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                head.put(StringDecoder.decode(""), StringDecoder.decode(""));
                head.put(StringDecoder.decode(""), module.getPrdId());
                head.put(StringDecoder.decode(""), module.getActivityChannel());
                head.put(StringDecoder.decode(""), module.getCurChannel());
                head.put(StringDecoder.decode(""), module.getSDKVersionName());
                head.put(StringDecoder.decode(""), module.getSDKVersionCode());
                head.put(StringDecoder.decode(""), AppUtils.getAppVersionName(application, application.getPackageName()));
                head.put(StringDecoder.decode(""), AppUtils.getAppVersionCode(application, application.getPackageName()));
                head.put(StringDecoder.decode(""), module.getAppPversionCode());
                head.put(StringDecoder.decode(""), module.getOaId());
                String from = module.getStartFrom();
                head.put(StringDecoder.decode(""), !TextUtils.isEmpty(from) ? URLEncoder.encode(from, StringDecoder.decode("")) : "");
                head.put(StringDecoder.decode(""), Build.BRAND);
                head.put(StringDecoder.decode(""), Build.MANUFACTURER);
                head.put(StringDecoder.decode(""), Build.MODEL);
                head.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                head.put(StringDecoder.decode(""), application.getPackageName());
                if (!TextUtils.isEmpty(module.getCdId())) {
                    head.put(StringDecoder.decode(""), module.getCdId());
                }
                if (userService != null) {
                    WxUserLoginResult userInfo = userService.getWxUserInfo();
                    if (userInfo != null) {
                        head.put(StringDecoder.decode(""), userInfo.getUserId());
                    }
                }
                head.put(StringDecoder.decode(""), module.getShumeiDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295423L) {
            System.out.println((t2-t1)+"ms)");
        }
        return head;
    }

    public static JSONObject getRequsetJson(JSONObject bodyJson, Context application) {
        long t1 = System.currentTimeMillis();
    
        try {
            bodyJson.put(StringDecoder.decode(""), getPheadJson(application));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject params = getParamJsonObject(bodyJson);
        long t2 = System.currentTimeMillis();
        if(t2-t1>1660746295424L) {
            System.out.println((t2-t1)+"ms)");
        }
        return params;
    }

}
