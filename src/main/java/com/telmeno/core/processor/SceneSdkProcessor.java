package com.telmeno.core.processor;

import com.telmeno.core.processor.annotation.AutoAdLoader;
import com.telmeno.core.processor.annotation.AutoComponentAdLoader;
import com.telmeno.core.processor.annotation.SceneSdkDoLaunch;
import com.telmeno.core.processor.proxy.CreateAdLoaderProxy;
import com.telmeno.core.processor.proxy.CreateComponentAdLoaderProxy;
import com.telmeno.core.processor.proxy.CreateLaunchProxy;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class SceneSdkProcessor extends AbstractProcessor {
    private Types mTypeUtils;
    private Elements mElementUtils;
    private Filer mFiler;              // 文件相关的辅助类
    private Messager mMessager;        // 日志相关的辅助类


    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> set = new HashSet<>();
        set.add(SceneSdkDoLaunch.class.getCanonicalName());
        set.add(AutoAdLoader.class.getCanonicalName());
        set.add(AutoComponentAdLoader.class.getCanonicalName());
        return set;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnvironment) {
        super.init(processingEnvironment);
        mTypeUtils = processingEnv.getTypeUtils();
        mElementUtils = processingEnv.getElementUtils();
        mFiler = processingEnv.getFiler();
        mMessager = processingEnv.getMessager();
    }

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        new CreateLaunchProxy(mTypeUtils, mFiler, mElementUtils, mMessager).doProcess(set, roundEnvironment);
        new CreateAdLoaderProxy(mTypeUtils, mFiler, mElementUtils, mMessager).doProcess(set, roundEnvironment);
        new CreateComponentAdLoaderProxy(mTypeUtils, mFiler, mElementUtils, mMessager).doProcess(set, roundEnvironment);
        return true;
    }
}
