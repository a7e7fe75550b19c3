package unnamed

/**
 * 以注解本身作为取值的注解参数
 */
class NestedAnnotationArgument(
    name: ArgumentName?,
    private val annotation: Annotation
) : AnnotationArgument(name), NestedAnnotationValue {

    override fun getAnnotation(): AnnotationModel = ReflectAnnotationModel(annotation)
}
