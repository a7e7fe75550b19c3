package com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class RenderObject implements Serializable {
    public static final long serialVersionUID = 3741669080426329793L;

    public RenderObject(String ex) {
        allowZoomAnimation = true;
        gyro = new float[]{0.4F, 0.2F, 0.05F};
        this.ex = ex;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + themeName + "'" +
                StringDecoder.decode("") + themeDesc + "'" +
                StringDecoder.decode("") + getFrom + "'" +
                StringDecoder.decode("") + allowZoomAnimation +
                StringDecoder.decode("") + Arrays.toString(gyro) +
                StringDecoder.decode("") + ex + "'" +
                StringDecoder.decode("") + mVersion +
                StringDecoder.decode("") + mb +
                StringDecoder.decode("") + fm +
                "}";
    }

    public RenderObject() {
        allowZoomAnimation = true;
        gyro = new float[]{0.4F, 0.2F, 0.05F};
    }

    public boolean original;
    public boolean allowZoomAnimation;
    public int depth;
    public float[] gyro;
    public String ex;
    public int mVersion;
    public boolean fm;
    public String getFrom;
    public boolean mb;
    public String themeName = StringDecoder.decode("");
    public String themeDesc = StringDecoder.decode("");

    public RenderObject(JSONObject jso){
        original = jso.optBoolean(StringDecoder.decode(""));
        allowZoomAnimation = jso.optBoolean(StringDecoder.decode(""));
        depth = jso.optInt(StringDecoder.decode(""));
        ex = jso.optString(StringDecoder.decode(""));
        fm = jso.optBoolean(StringDecoder.decode(""));
        getFrom = jso.optString(StringDecoder.decode(""));
        JSONArray jsa = jso.optJSONArray(StringDecoder.decode(""));
        if (jsa != null){
            gyro = new float[jsa.length()];
            for (int i=0; i<jsa.length();i++){
                gyro[i] = (float) jsa.optDouble(i);
            }
        }
        mVersion = jso.optInt(StringDecoder.decode(""));
        mb = jso.optBoolean(StringDecoder.decode(""));
        themeDesc = jso.optString(StringDecoder.decode(""));
        themeName = jso.optString(StringDecoder.decode(""));
    }

}
