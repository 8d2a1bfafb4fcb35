package app.factory

/**
 * Wraps name in a NameQualifier; the string passes through unchanged.
 */
fun named(name: String): NameQualifier {
    return NameQualifier(name)
}
