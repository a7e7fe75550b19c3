package com.telmeno.core.processor.proxy;

import com.telmeno.core.processor.annotation.AutoComponentAdLoader;

import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

import unnamed.StringDecoder;

public class CreateComponentAdLoaderProxy extends BaseProcessorProxy {

    public CreateComponentAdLoaderProxy(Types types, Filer filer, Elements elementUtils, Messager messager) {
        super(types, filer, elementUtils, messager);
    }

    @Override
    public boolean doProcess(Set<? extends TypeElement> set, RoundEnvironment roundEnv) {
        long begin = System.currentTimeMillis();
        Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(AutoComponentAdLoader.class);

        if (elements.isEmpty()) {
            long time = System.currentTimeMillis() - begin;
            if (time > 1660746300523L) {
                System.out.println(time + "ms)");
            }
            return false;
        }

        Map<String, Map<Integer, String>> allMap = new HashMap<>();
        Set<String> imports = new HashSet<>();
        for (Element element : elements) {
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(Diagnostic.Kind.ERROR, String.format(StringDecoder.decode(""), AutoComponentAdLoader.class.getSimpleName()));
                continue;
            }
            TypeElement typeElement = (TypeElement) element;
            imports.add(typeElement.getQualifiedName().toString());
            AutoComponentAdLoader adAutoComponentAdLoader = element.getAnnotation(AutoComponentAdLoader.class);
            String adSource = adAutoComponentAdLoader.adSource();
            int adType = adAutoComponentAdLoader.adType();
            Map<Integer, String> oneMap = allMap.get(adSource);
            if (oneMap == null) {
                oneMap = new HashMap<>();
                allMap.put(adSource, oneMap);
            }
            if (oneMap.containsKey(adType)) {
                IllegalArgumentException adErr = new IllegalArgumentException(String.format(StringDecoder.decode(""), AutoComponentAdLoader.class.getSimpleName(), adSource, adType));
                long time = System.currentTimeMillis() - begin;
                if (time > 1660746300523L) {
                    System.out.println(time + "ms)");
                }
                throw adErr;
            }  else {
                oneMap.put(adType, typeElement.getSimpleName().toString());
            }

        }

        boolean modified = false;
        for (Map.Entry<String, Map<Integer, String>> one: allMap.entrySet()) {
            String adSource = one.getKey();
            Map<Integer, String> oneMap = one.getValue();
            boolean ret = generateFile(adSource, oneMap, imports);
            modified |= ret;
        }
        long time = System.currentTimeMillis() - begin;
        if (time > 1660746300523L) {
            System.out.println(time + "ms)");
        }
        return modified;
    }

    private boolean generateFile(String adSource, Map<Integer, String> adMap, Set<String> imports) {
        long begin = System.currentTimeMillis();
        String simpleName = StringDecoder.decode("") + adSource + StringDecoder.decode("");

        StringBuilder builder = new StringBuilder();
        String packageName = StringDecoder.decode("") + adSource.toLowerCase() + StringDecoder.decode("");
        builder.append(StringDecoder.decode("")).append(packageName).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        builder.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        builder.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode(""));

        for (String className: imports) {
            builder.append(String.format(StringDecoder.decode(""), className));
        }
        builder.append(String.format(StringDecoder.decode(""), simpleName));
        builder.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode("") + adSource);
        builder.append(String.format(StringDecoder.decode(""),  adSource));
        builder.append(StringDecoder.decode(""));
        for (Map.Entry<Integer, String> item: adMap.entrySet()) {
            int type = item.getKey();
            String className = item.getValue();
            builder.append(String.format(StringDecoder.decode(""), type));
            builder.append(String.format(StringDecoder.decode(""), className));
            builder.append(StringDecoder.decode(""));
            builder.append(StringDecoder.decode(""));
        }
        builder.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode(""));

        try {
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode("") + simpleName + StringDecoder.decode(""));
            JavaFileObject source = filer.createSourceFile(packageName + StringDecoder.decode("") + simpleName);
            Writer writer = source.openWriter();
            writer.write(builder.toString());
            writer.flush();
            writer.close();
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode("") + simpleName + StringDecoder.decode(""));
        } catch (Exception e) {
            messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
            long time = System.currentTimeMillis() - begin;
            if (time > 1660746300523L) {
                System.out.println(time + "ms)");
            }
            return false;
        }
        long time = System.currentTimeMillis() - begin;
        if (time > 1660746300523L) {
            System.out.println(time + "ms)");
        }
        return true;
    }
}
