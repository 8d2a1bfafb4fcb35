package definition

import app.factory.a_2

fun qualifierKey(
    clazz: gf.c<*>,
    qualifier: a_2?,
    scopeQualifier: a_2
): String {
    // A null qualifier leaves the middle field between the colons blank.
    val value = qualifier?.getValue() ?: ""

    return "${fh.a_2.a(clazz)}:$value:$scopeQualifier"
}
