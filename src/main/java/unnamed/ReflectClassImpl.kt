package unnamed

class ReflectClassImpl(
    context: ClassContext?,
    private val klass: Class<*>
) : AnnotationDescriptorBase(context), KClassProvider {
    override fun descriptor() = ReflectionClassDescriptors.create(klass)
}
