package app.factory

import org.koin.core.qualifier.StringQualifier

/**
 * Wraps name in a StringQualifier; the string passes through unchanged.
 */
fun named(name: String): StringQualifier {
    return StringQualifier(name)
}
