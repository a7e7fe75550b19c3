package unnamed

abstract class Visibility {

    abstract val delegate:Descriptor
    abstract val internalName:String

    abstract fun isVisibleTo(from:Owner?, into:Scope, expression: Expression):Boolean

    fun compareTo(visibility:Visibility):Int? {
        return delegate.compareTo(visibility.delegate)
    }

    fun isPublic():Boolean{
        return delegate.isPublic
    }

    abstract fun normalize():Visibility
    final override fun toString() = delegate.toString()

}
