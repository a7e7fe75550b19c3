package com.telmeno.core.processor.proxy;

import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public abstract class BaseProcessorProxy {
    public Types typeUtils;
    public Filer filer;
    public Elements elementUtils;
    public Messager messager;

    public BaseProcessorProxy(Types typeUtils, Filer filer, Elements elements, Messager messager) {
        this.typeUtils = typeUtils;
        this.filer = filer;
        this.elementUtils = elements;
        this.messager = messager;
    }

    public abstract boolean doProcess(Set<? extends TypeElement> set, RoundEnvironment roundEnv);
}
