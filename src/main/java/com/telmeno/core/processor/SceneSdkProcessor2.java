package com.telmeno.core.processor;

import com.telmeno.core.processor.annotation.SceneSdkDoLaunch2;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

import unnamed.StringDecoder;

public class SceneSdkProcessor2 extends AbstractProcessor {
    private Types mTypeUtils;
    private Elements mElementUtils;
    private Filer mFiler;              // 文件相关的辅助类
    private Messager mMessager;        // 日志相关的辅助类


    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> set = new HashSet<>();
        set.add(SceneSdkDoLaunch2.class.getCanonicalName());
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
        Set<? extends Element> elements = roundEnvironment.getElementsAnnotatedWith(SceneSdkDoLaunch2.class);
        if(elements.size() <= 0){
            return false;
        }
        List<String> mActivityStr = new ArrayList<>();
        String mPackageName = "";
        String mProxyClassName = StringDecoder.decode("");
        String mActivityName = "";

        for (Element element : elements) {
            if(element.getKind() != ElementKind.CLASS){
                mMessager.printMessage(Diagnostic.Kind.ERROR,
                        String.format(StringDecoder.decode(""), SceneSdkDoLaunch2.class.getSimpleName()));
            }else{
                TypeElement typeElement = (TypeElement)element;
                if(mPackageName == null || mPackageName.equals("")){
                    TypeElement rootElement = typeElement;
                    while(rootElement.getSuperclass() != null){
                        TypeElement te = (TypeElement)mTypeUtils.asElement(rootElement.getSuperclass());
                        if(StringDecoder.decode("").equals(te.getQualifiedName().toString())){
                            break;
                        }
                        rootElement = te;
                    }
                    mPackageName = mElementUtils.getPackageOf(rootElement).toString();
                    mActivityName = rootElement.getSimpleName().toString();
                }
                mActivityStr.add(typeElement.getQualifiedName().toString());
            }
        }

        StringBuilder content = new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(String.format(StringDecoder.decode(""), mPackageName, mActivityName))
                .append(String.format(StringDecoder.decode(""), mProxyClassName))
                .append(String.format(StringDecoder.decode(""), mActivityName))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(String.format(StringDecoder.decode(""), mActivityStr.get(0)))
                .append(String.format(StringDecoder.decode(""), mActivityName))
                .append(String.format(StringDecoder.decode(""), mActivityName));
        for(int i = 1; i < mActivityStr.size(); i++) {
            content.append(String.format(StringDecoder.decode(""), mActivityStr.get(i)))
                    .append(StringDecoder.decode(""))
                    .append(StringDecoder.decode(""));
        }


        content.append(StringDecoder.decode(""));
        content.append(StringDecoder.decode(""));



        try {
            mMessager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
            JavaFileObject source = mFiler.createSourceFile(StringDecoder.decode("") + mProxyClassName);
            Writer writer = source.openWriter();
            writer.write(content.toString());
            writer.flush();
            writer.close();
            mMessager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));

        } catch (Exception e) {
            mMessager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
            return false;
        }
        return true;
    }
}
