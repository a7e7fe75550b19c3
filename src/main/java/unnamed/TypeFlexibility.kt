package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition

fun TypeComponentPosition.isNotFlexible(): Boolean = this == TypeComponentPosition.INFLEXIBLE
