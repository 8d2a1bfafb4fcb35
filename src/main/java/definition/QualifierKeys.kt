package definition

import org.koin.core.qualifier.Qualifier as a_2
import org.koin.ext.getFullName

fun qualifierKey(
    clazz: kotlin.reflect.KClass<*>,
    qualifier: a_2?,
    scopeQualifier: a_2
): String {
    // A null qualifier leaves the middle field between the colons blank.
    val value = qualifier?.value ?: ""

    return "${clazz.getFullName()}:$value:$scopeQualifier"
}
