/*
 * fastjson property pre-filter that limits which properties are written for one
 * StatisticsCollectErrorBean subclass. The constructor reads the @JSONField names declared on that
 * class into an include set. apply lets every property of other objects through, drops names in
 * the exclude set, and for instances of the class keeps only included names, or keeps all names
 * when no field carries the annotation. The getters hand out the live sets, so names added through
 * them change later apply calls.
 */
package com.telmeno.core.adcore.ad.statistics;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsCollectErrorBean;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class CollectErrorPropertyPreFilter implements PropertyPreFilter {

    /**
     * Holds names only from fields declared directly on clazz; getDeclaredFields skips inherited
     * fields, so annotated fields of a superclass are not listed.
     */
    private final Set<String> includes = new HashSet<>();
    /**
     * Starts empty and nothing in this class adds to it; only a caller writing through getExcludes
     * can fill it.
     */
    private final Set<String> excludes = new HashSet<>();
    private final Class<?> clazz;

    public CollectErrorPropertyPreFilter(Class<? extends StatisticsCollectErrorBean> clazz) {
        this.clazz = clazz;
        for (Field field : clazz.getDeclaredFields()) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                includes.add(annotation.name());
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        if (source == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746299733L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return true;
        } else if (clazz != null && !clazz.isInstance(source)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1660746299733L) {
                System.out.println(currentTimeMillis3 + "ms)");
            }
            return true;
        } else if (excludes.contains(name)) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1660746299733L) {
                System.out.println(currentTimeMillis4 + "ms)");
            }
            return false;
        } else if (includes.size() == 0 || includes.contains(name)) {
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1660746299733L) {
                System.out.println(currentTimeMillis5 + "ms)");
            }
            return true;
        } else {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1660746299733L) {
                System.out.println(currentTimeMillis6 + "ms)");
            }
            return false;
        }
    }

    public Class<?> getClazz() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> cls = clazz;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299733L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return cls;
    }

    /**
     * Returns the set itself, not a copy, so adding a name here makes apply drop it from then on.
     */
    public Set<String> getExcludes() {
        long currentTimeMillis = System.currentTimeMillis();
        Set<String> set = excludes;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299733L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return set;
    }

    /**
     * Also the live set; changes made by a caller alter which names apply keeps.
     */
    public Set<String> getIncludes() {
        long currentTimeMillis = System.currentTimeMillis();
        Set<String> set = includes;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299733L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return set;
    }
}
