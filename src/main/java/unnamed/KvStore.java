package unnamed;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

/**
 * 普通存储工具类.
 */
public class KvStore {
  private static MMKV store = MMKV.mmkvWithID(StringDecoder.decode(""),MMKV.MULTI_PROCESS_MODE);

  public static void removeKeys(final String[] keys){
    store.removeValuesForKeys(keys);
  }

  public static float getFloat(final String key){
    return getFloatOrDefault(key,0F);
  }

  public static void putFloat(final String key ,final float value){
    store.encode(key,value);
  }

  public static void clear(){
    store.clearAll();
  }

  public static void putDouble(final String key ,final double value){
    store.encode(key,value);
  }

  public static float getFloatOrDefault(final String key,final float defaultValue){
    return store.decodeFloat(key,defaultValue);
  }

  public static boolean getBoolean(final String key){
    return getBooleanOrDefault(key,false);
  }

  public static String getString(final String key){
    return getStringOrDefault(key, "");
  }

  public static long getLongOrDefault(final String key,final long defaultValue){
    return store.decodeLong(key,defaultValue);
  }

  public static void putParcelable(final String key ,final Parcelable value){
    store.encode(key,value);
  }

  public static void removeKey(final String key){
    store.removeValueForKey(key);
  }

  public static long getLong(final String key){
    return getLongOrDefault(key,0L);
  }

  public static void putBoolean(final String key ,final boolean value){
    store.encode(key,value);
  }

  public static double getDoubleOrDefault(final String key,final double defaultValue){
    return store.decodeDouble(key,defaultValue);
  }

  public static void putString(final String key ,final String value){
    store.encode(key,value);
  }

  public static boolean getBooleanOrDefault(final String key,final boolean defaultValue){
    return store.decodeBool(key,defaultValue);
  }

  public static String getStringOrDefault(final String key,final String defaultValue){
    return store.decodeString(key,defaultValue);
  }

  public static void putInteger(final String key ,final Integer value){
    store.encode(key,value.intValue());
  }

  public static double getDouble(final String key){
    return getDoubleOrDefault(key,0D);
  }

  public static int getIntOrDefault(final String key,final int defaultValue){
    return store.decodeInt(key,defaultValue);
  }

  public static <T extends Parcelable> T getParcelable(final String key ,final Class<T> clazz){
    return store.decodeParcelable(key,clazz);
  }

  public static void putLong(final String key ,final long value){
    store.encode(key,value);
  }

  public static int getInt(final String key){
    return getIntOrDefault(key,0);
  }

  public static void remove(final String key){
    store.remove(key);
  }

}
