package com.telmeno.core.processor;

import com.telmeno.core.processor.annotation.SceneSdkDoLaunchContent;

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

public class SceneSdkProcessorContent extends AbstractProcessor {

		private Messager mMessager;
		private Filer mFiler;
		private Elements mElementUtils;
		private Types mTypeUtils;

		@Override
		public Set<String> getSupportedAnnotationTypes() {
			long timer = System.currentTimeMillis();
			Set<String> types = new HashSet<>();
			types.add(SceneSdkDoLaunchContent.class.getCanonicalName());
			timer = System.currentTimeMillis() - timer;
			if (timer >  1660746300524L) System.out.println (timer + "ms)");
			return types;
		}

		@Override
		public SourceVersion getSupportedSourceVersion() {
			long timer = System.currentTimeMillis();
			SourceVersion value = SourceVersion.latestSupported();
			timer = System.currentTimeMillis() - timer;
			if (timer >  1660746300524L) System.out.println (timer + "ms)");
			return value;
		}

		@Override
		public synchronized void init(ProcessingEnvironment processingEnvironment) {
			long timer = System.currentTimeMillis();
			super.init(processingEnvironment);
			mTypeUtils = processingEnv.getTypeUtils();
			mElementUtils = processingEnv.getElementUtils();
			mFiler = processingEnv.getFiler();
			mMessager = processingEnv.getMessager();
			timer = System.currentTimeMillis() - timer;
			if (timer >  1660746300524L) System.out.println (timer + "ms)");
		}

		@Override
		public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
			long timer = System.currentTimeMillis();
			Set<? extends Element> elements = roundEnvironment.getElementsAnnotatedWith(SceneSdkDoLaunchContent.class);
			if (elements.size() <=0) {
				timer = System.currentTimeMillis() - timer;
				if (timer >  1660746300524L) System.out.println (timer + "ms)");
				return false;
			}

			List<String> classList = new ArrayList<>();
			String pendingPackageName = "";
			String pendingFieldName =  "";
			for (Element element: elements) {
				if (element.getKind() != ElementKind.CLASS) {
					mMessager.printMessage(Diagnostic.Kind.ERROR, String.format(StringDecoder.decode(""), SceneSdkDoLaunchContent.class.getSimpleName()));
					continue;
				}
				TypeElement typeElement = (TypeElement) element;
				if (pendingPackageName == null || pendingPackageName.equals("")) {
					TypeElement tmp = typeElement;
					while ( tmp.getSuperclass() != null) {  //向上查找，停在直接继承指定基类的那个类上
						TypeElement superElement = (TypeElement) mTypeUtils.asElement(tmp.getSuperclass());
						if (StringDecoder.decode("").equals(superElement.getQualifiedName().toString())) {
							break;
						}
						tmp = superElement;
					}
					pendingPackageName = mElementUtils.getPackageOf(tmp).toString();
					pendingFieldName = tmp.getSimpleName().toString();
				}

				classList.add(typeElement.getQualifiedName().toString());

			}
			String className = StringDecoder.decode("");
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder.decode(""));
			sb.append(StringDecoder.decode(""));
			sb.append(String.format(StringDecoder.decode(""), pendingPackageName, pendingFieldName));
			sb.append(String.format(StringDecoder.decode(""), className));
			sb.append(String.format(StringDecoder.decode(""), pendingFieldName));
			sb.append(StringDecoder.decode(""));
			sb.append(StringDecoder.decode(""));
			sb.append(StringDecoder.decode(""));
			sb.append(StringDecoder.decode(""));
			sb.append(String.format(StringDecoder.decode(""), classList.get(0)));
			sb.append(String.format(StringDecoder.decode(""), pendingFieldName));
			sb.append(String.format(StringDecoder.decode(""), pendingFieldName));

			for (int i = 1; i < classList.size(); i++) {
				sb.append(String.format(StringDecoder.decode(""), classList.get(i)));
				sb.append(StringDecoder.decode(""));
				sb.append(StringDecoder.decode(""));
			}

            sb.append(StringDecoder.decode("")).append(StringDecoder.decode(""));

            try {
                mMessager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
                JavaFileObject object = mFiler.createSourceFile(StringDecoder.decode("") + className);
                Writer writer = object.openWriter();
                writer.write(sb.toString());
                writer.flush();
                writer.close();
                mMessager.printMessage(Diagnostic.Kind.NOTE, StringDecoder.decode(""));
            } catch (Exception e) {
                mMessager.printMessage(Diagnostic.Kind.ERROR, e.getMessage());
                timer = System.currentTimeMillis() - timer;
                if (timer >  1660746300524L) System.out.println (timer + "ms)");
                return false;
            }
			timer = System.currentTimeMillis() - timer;
			if (timer >  1660746300524L) System.out.println (timer + "ms)");
			return true;
		}

}
