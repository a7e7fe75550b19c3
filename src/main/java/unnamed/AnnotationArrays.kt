package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId

internal fun Array<out Annotation>.findAnnotation(fqName: FqName): ReflectAnnotationSource? =
    find { it.annotationClass.java.classId.asSingleFqName() == fqName }?.let(::ReflectAnnotationSource)

internal fun Array<out Annotation>.wrapAnnotations(): List<ReflectAnnotationSource> =
    map(::ReflectAnnotationSource)
