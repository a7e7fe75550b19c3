package com.telmeno.core.processor.proxy;

import com.telmeno.core.processor.annotation.AutoAdLoader;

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

public class CreateAdLoaderProxy extends BaseProcessorProxy {

    public CreateAdLoaderProxy(Types typeUtils, Filer filer, Elements elements, Messager messager) {
        super(typeUtils, filer, elements, messager);
    }

    @Override
    public boolean doProcess(Set<? extends TypeElement> set, RoundEnvironment roundEnv) {
        long timer = System.currentTimeMillis();
        Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(AutoAdLoader.class);
        if (elements.isEmpty()) {
            timer = System.currentTimeMillis() - timer;
            if (timer >  1660746300522L) System.out.println (timer + "ms)");
            return false;
        }

        // adSource -> (adType -> loader class simple name)
        Map<String,Map<Integer,String>> adLoaders = new HashMap<>();
        Set<String> classList = new HashSet<>();
        for (Element element: elements) {
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(Diagnostic.Kind.ERROR, String.format(StringDecoder.decode(""), AutoAdLoader.class.getSimpleName()));
                continue;
            }
            TypeElement typeElement = (TypeElement) element;
            classList.add(typeElement.getQualifiedName().toString());
            AutoAdLoader annotation = element.getAnnotation(AutoAdLoader.class);
            String adSource = annotation.adSource();
            int adType = annotation.adType();
            Map<Integer,String> adType2AdLoader = adLoaders.get(adSource);
            if (adType2AdLoader == null) {
                adType2AdLoader = new HashMap<>();
                adLoaders.put(adSource, adType2AdLoader);
            } else {
                if (adType2AdLoader.containsKey(adType)) {
                    IllegalArgumentException ex = new IllegalArgumentException(String.format(StringDecoder.decode(""), AutoAdLoader.class.getSimpleName(), adSource, adType));
                    timer = System.currentTimeMillis() - timer;
                    if (timer >  1660746300522L) System.out.println (timer + "ms)");
                    throw ex;
                }
            }
            adType2AdLoader.put(adType, typeElement.getSimpleName().toString());
        }
        String className = StringDecoder.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));

        for (String taskClassName : classList) {
            sb.append(String.format(StringDecoder.decode(""), taskClassName));
        }

        sb.append(String.format(StringDecoder.decode(""), className));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));

        for (Map.Entry<String,Map<Integer,String>> entry : adLoaders.entrySet()) {
            String adSource = entry.getKey();
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode("") + adSource);
            Map<Integer,String> adType2Name = entry.getValue();
            sb.append(String.format(StringDecoder.decode(""), adSource));
            sb.append(StringDecoder.decode(""));
            for (Map.Entry<Integer,String> adTypeEntry : adType2Name.entrySet()) {
                int adType = adTypeEntry.getKey();
                String adLoaderName = adTypeEntry.getValue();
                sb.append(String.format(StringDecoder.decode(""), adType));
                sb.append(String.format(StringDecoder.decode(""), adLoaderName));
                sb.append(StringDecoder.decode(""));
                sb.append(StringDecoder.decode(""));
            }
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
        }
        sb.append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        try {
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
            JavaFileObject object = filer.createSourceFile(StringDecoder.decode("") + className);
            Writer writer = object.openWriter();
            writer.write(sb.toString());
            writer.flush();
            writer.close();
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
        } catch (Exception e) {
            messager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
            timer = System.currentTimeMillis() - timer;
            if (timer >  1660746300522L) System.out.println (timer + "ms)");
            return false;
        }
        timer = System.currentTimeMillis() - timer;
        if (timer >  1660746300522L) System.out.println (timer + "ms)");
        return true;
    }
}
