package com.telmeno.core.utils;

import java.lang.reflect.Field;

public class FieldHelp {

    public static Object getField(Object hostObject, Class<?> clazz, String fieldName) {
        if (clazz == null) return null;
        try {
            Field f = clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            Object fieldObj = null;
            fieldObj = f.get(hostObject);
            return fieldObj;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
