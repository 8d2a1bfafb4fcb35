package app.factory

import org.koin.core.qualifier.StringQualifier as NameQualifier

/**
 * Wraps name in a NameQualifier; the string passes through unchanged.
 */
fun named(name: String): NameQualifier {
    return NameQualifier(name)
}
