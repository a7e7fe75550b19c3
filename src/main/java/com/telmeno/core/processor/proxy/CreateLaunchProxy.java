package com.telmeno.core.processor.proxy;

import com.telmeno.core.processor.annotation.SceneSdkDoLaunch;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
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

public class CreateLaunchProxy extends BaseProcessorProxy {

    public CreateLaunchProxy(Types types, Filer filer, Elements elementUtils, Messager messager) {
        super(types, filer, elementUtils, messager);
    }

    @Override
    public boolean doProcess(Set<? extends TypeElement> set, RoundEnvironment roundEnv) {
        long begin = System.currentTimeMillis();
        Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(SceneSdkDoLaunch.class);

        if (elements.size() <= 0) {
            long time = System.currentTimeMillis() - begin;
            if (time > 1660746300523L) {
                System.out.println(time + "ms)");
            }
            return false;
        }

        List<String> imports = new ArrayList<>();
        String packageNamess = "";
        String baseClassName = "";
        for (Element element : elements) {
            if (element.getKind() != ElementKind.CLASS) {
                messager.printMessage(Diagnostic.Kind.ERROR, String.format(StringDecoder.decode(""), SceneSdkDoLaunch.class.getSimpleName()));
                continue;
            }
            TypeElement typeElement = (TypeElement) element;
            // walk up the superclass chain until the direct subclass of the matching base class
            if (packageNamess == null || packageNamess.equals("")) {
                TypeElement baseClass = typeElement;
                while (baseClass.getSuperclass() != null) {
                    TypeElement superClass = (TypeElement) typeUtils.asElement(baseClass.getSuperclass());
                    if (StringDecoder.decode("").equals(superClass.getQualifiedName().toString())) {
                        break;
                    }
                    baseClass = superClass;
                }
                packageNamess = elementUtils.getPackageOf(baseClass).toString();
                baseClassName = baseClass.getSimpleName().toString();
            }
            imports.add(typeElement.getQualifiedName().toString());
        }

        final String fileName = StringDecoder.decode("");
        String packagess = packageNamess;
        String baseName = baseClassName;
        StringBuilder launcherContent = new StringBuilder();
        launcherContent.append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(String.format(StringDecoder.decode(""), packagess, baseName))
                .append(String.format(StringDecoder.decode(""), fileName))
                .append(String.format(StringDecoder.decode(""), baseName))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(String.format(StringDecoder.decode(""), imports.get(0)))
                .append(String.format(StringDecoder.decode(""), baseName))
                .append(String.format(StringDecoder.decode(""), baseName));

        for (int i = 1; i < imports.size(); i++) {
            launcherContent.append(String.format(StringDecoder.decode(""), imports.get(i))).append(StringDecoder.decode("")).append(StringDecoder.decode(""));
        }

        launcherContent.append(StringDecoder.decode("")).append(StringDecoder.decode(""));

        try {
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
            JavaFileObject source = filer.createSourceFile(StringDecoder.decode("") + fileName);
            Writer writer = source.openWriter();
            writer.write(launcherContent.toString());
            writer.flush();
            writer.close();
            messager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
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
