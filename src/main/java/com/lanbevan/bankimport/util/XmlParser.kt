/*
 * Parses XML into the given class with one shared Jackson XmlMapper, after stripping control and
 * format characters, newlines and tabs included.
 */
package com.lanbevan.bankimport.util

import com.fasterxml.jackson.dataformat.xml.XmlMapper

private val xmlMapper = XmlMapper()

fun <T> String.parseXml(clazz: Class<T>): T {
    return this.replace(Regex("[\\p{C}]"), "")
        .replace(Regex("[\\p{Cntrl}\\p{Cc}\\p{Cf}\\p{Co}\\p{Cn}]"), "")
        .let { xmlMapper.readValue(it, clazz) }
}
