/*
 * Builds a string key from a class's full name, the qualifier value and the scope qualifier,
 * joined with colons.
 */
package definition

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

fun qualifierKey(
    clazz: kotlin.reflect.KClass<*>,
    qualifier: Qualifier?,
    scopeQualifier: Qualifier
): String {
    val value = qualifier?.value ?: ""

    return "${clazz.getFullName()}:$value:$scopeQualifier"
}
