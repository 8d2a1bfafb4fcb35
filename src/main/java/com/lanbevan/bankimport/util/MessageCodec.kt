/*
 * Converts between nested maps and a typed XML text, and frames that text with a length header for
 * sending. Encoding wraps every value in an element named by its JsonValueType key. A map becomes
 * a type header followed by alternating key and value elements, and a list becomes a type header,
 * a length and its elements. Decoding parses the text with XmlParser and rebuilds maps, turning
 * lists into index-keyed maps. It collects every nested container in a reference list, then
 * replaces "<ref>n" markers with the n-th collected container.
 */
package com.lanbevan.bankimport.util

import com.lanbevan.bankimport.util.xml.XmlParser
import com.soywiz.klock.DateTime
import app.catalog.parseTimestamp
import xmltree.ParsedNode

object MessageCodec {
    /**
     * Float is sent as DOUBLE. Any type not listed, such as a Set, throws.
     */
    private fun valueTypeOf(value: Any?) =
        when (value) {
            is Boolean -> JsonValueType.BOOLEAN
            is String -> JsonValueType.STRING
            is Int -> JsonValueType.INT
            is Long -> JsonValueType.LONG
            is Double, is Float -> JsonValueType.DOUBLE
            is DateTime -> JsonValueType.DATE
            is List<*> -> JsonValueType.LIST
            is Map<*, *> -> JsonValueType.MAP
            null -> JsonValueType.NULL
            else -> throw Exception("Неизвестный тип значения $value")
        }

    private fun encodeValue(value: Any?, valueType: JsonValueType): String =
        when (valueType) {
            JsonValueType.REF -> value.toString()
            JsonValueType.NULL -> ""
            JsonValueType.BOOLEAN -> if (value as Boolean) "1" else "0"
            JsonValueType.STRING -> value.toString()
            JsonValueType.INT -> value.toString()
            JsonValueType.LONG -> value.toString()
            JsonValueType.DOUBLE -> value.toString()
            JsonValueType.DATE -> (value as DateTime).format("yyyyMMdd'T'HHmmss.SSS'Z'")
            JsonValueType.LIST -> {
                if ((value as List<*>).isEmpty()) ""
                else StringBuilder().apply {
                    // The list's element type is taken from the first element only, though every
                    // element is still wrapped with its own type. For example, listOf(1, 2) gives
                    // the type header, a length of 2 and two INT elements.
                    append(wrapElement("type", valueTypeOf(value[0]).toString()))
                    append(wrapElement("length", value.size.toString()))
                    value.forEach { append(wrapElement(it)) }
                }.toString()
            }
            JsonValueType.MAP -> {
                val map = value as Map<*, *>
                if ((map).isEmpty()) ""
                else StringBuilder().apply {
                    // An explicit "type" entry sets the header and is not written as a pair.
                    // Without one, the header is the type of the first entry's value, which
                    // depends on HashMap order when there are mixed types.
                    val type = if (map.containsKey("type")) map["type"] else valueTypeOf(map.entries.first().value)
                    append(wrapElement("type", type.toString()))
                    map.forEach {
                        if (it.key != "type")
                        {
                            // Keys go through wrapElement(Any?), so a String key becomes a STRING
                            // element. A "__type" key is written as "type". The key-then-value
                            // order is what decodeMap reads back.
                            append(wrapElement(if (it.key == "__type") "type" else it.key))
                            append(wrapElement(it.value))
                        }
                    }
                }.toString()
            }
        }

    private fun wrapElement(value: Any?): String {
        val valueType = valueTypeOf(value)
        val valueKey = valueType.key
        return "<$valueKey>" + encodeValue(value, valueType) + "</$valueKey>"
    }

    private fun wrapElement(key: String, value: String): String {
        return "<$key>$value</$key>"
    }

    public fun encodeBody(body: Map<String, Any?>): String {
        // The caller's map is copied before sendTimestamp is added, so the argument is left
        // unchanged.
        val bodyWithTimestamp = HashMap(body)
        bodyWithTimestamp["sendTimestamp"] = DateTime.now()
        return wrapElement(bodyWithTimestamp)
    }

    public fun decodeBody(message: String): Map<String, Any?> {
        // The root element is read directly as a map, so the message must be a single MAP element.
        // References are resolved only after all containers are collected, so a marker may point
        // to a container that comes later.
        val root = XmlParser().parse(message)
        val (map, list) = decodeMap(root)
        resolveReferences(map, list)
        return map
    }

    /**
     * Считать длину строки в байтах в кодировке utf-8
     */
    private fun String.utf8Length() = run {
        var res = length
        // Walks backwards from the end so that a low surrogate is met before its high half.
        // Starting from one byte per char, it adds 1 for U+0080..U+07FF and 2 for the rest of the
        // BMP. For a surrogate pair it adds 2 and skips the high half, so the pair counts 4.
        // Example: "aé€" is 3 + 1 + 2 = 6.
        var i = length - 1

        while (i >= 0) {
            val char = this[i]
            // Surrogates must be tested before the U+0800..U+FFFF range, which also contains them.
            if (char in '\u0080'..'\u07FF') res++
            else if (char in '\uDC00'..'\uDFFF') { res += 2; i-- }
            else if (char in '\u0800'..'\uFFFF') res += 2
            i--
        }

        res
    }

    private fun buildHeader(version: String, requestBody: String): ByteArray {
        val versionLen = version.length
        val messageLen = versionLen + 1 + requestBody.utf8Length()

        // Bytes 0..3 hold messageLen big-endian, using shifts of 24, 16, 8 and 0. Byte 3 is set
        // again to the low byte, and byte 4 is overwritten with the version length. Example:
        // version "1.0" with body "abc" gives messageLen 3 + 1 + 3 = 7 and the header 00 00 00 07
        // 03.
        return ByteArray(5) { (messageLen shr 32 - 8 * (it + 1) and 0xFF).toByte() }
            .apply { this[3] = (messageLen and 0xFF).toByte() }
            .also { it[4] = versionLen.toByte() }
    }

    public fun buildFrame(version: String, requestBody: String): ByteArray {
        // The version and body follow the header as UTF-8 bytes with no separator; byte 4 gives
        // the version's length.
        return buildHeader(version, requestBody) + (version + requestBody).encodeToByteArray()
    }

    /**
     * Reverses encodeValue for leaf elements, choosing by element tag. NULL comes back as an empty
     * string rather than null. REF becomes a "<ref>n" marker string that resolveReferences
     * replaces later. Number parse errors are passed on to the caller.
     */
    private fun parseValue(type: String, value: String): Any = when (type)
    {
        JsonValueType.BOOLEAN.key -> value == "1"
        JsonValueType.STRING.key -> value
        JsonValueType.INT.key -> value.toInt()
        JsonValueType.LONG.key -> value.toLong()
        JsonValueType.DOUBLE.key -> value.toDouble()
        JsonValueType.DATE.key -> value.parseTimestamp()
        JsonValueType.NULL.key -> ""
        JsonValueType.REF.key -> "<ref>$value"
        else -> throw Exception("Неизвестный тип значения $type")
    }

    private fun putNode(node: ParsedNode, key: String, result: HashMap<String, Any?>, refList: ArrayList<Any?>)
    {
        when (node.isContainer())
        {
            false -> result[key] = parseValue(node.tag, node.value)
            true ->
            {
                // Each container is appended to refList before its own nested containers, so
                // refList is in document pre-order. The outermost map given to decodeMap is never
                // in it.
                val (childMap, childList) = node.decodeNode()
                result[key] = childMap
                result[key]?.also { refList.add(it) } ?: throw Error("result[$key] == null")
                refList.addAll(childList)
            }
        }
    }

    private fun ParsedNode.isContainer() = listOf(JsonValueType.LIST.key, JsonValueType.MAP.key).contains(tag)

    private fun decodeMap(node: ParsedNode): Pair<Map<String, Any?>, ArrayList<Any?>>
    {
        val result = HashMap<String, Any?>()
        val refList = ArrayList<Any?>()
        var lastKey = ""
        var valueTurn = false

        node.children.forEach { child ->
            when
            {
                // valueTurn flips after every child. The type header sets it to true just before
                // the flip, so the next child is read as a key. For children [type, "a", 1], "a"
                // becomes lastKey and 1 is stored under "a".
                child.tag == "type" -> { result["type"] = child.value; valueTurn = true }
                !valueTurn -> lastKey = child.value
                else -> putNode(child, lastKey, result, refList)
            }
            valueTurn = !valueTurn
        }

        return Pair(result, refList)
    }

    private fun decodeList(node: ParsedNode): Pair<Map<String, Any?>, ArrayList<Any?>>
    {
        val result = HashMap<String, Any?>()
        val refList = ArrayList<Any?>()
        var type = ""

        node.children.forEach { child ->
            when (child.tag)
            {
                "type" -> type = child.value
                "length" -> return@forEach
                else -> putNode(child, result.size.toString(), result, refList)
            }
        }

        result["type"] = type
        return Pair(result, refList)
    }

    private fun ParsedNode.decodeNode(): Pair<Map<String, Any?>, ArrayList<Any?>> =
        when (tag)
        {
            JsonValueType.LIST.key -> decodeList(this)
            JsonValueType.MAP.key -> decodeMap(this)
            else -> throw Error("$tag is not a collection")
        }

    /**
     * Works in place. A string starting with "<ref>" is replaced by refList entry n - 1, so
     * "<ref>1" is the first nested container in document order. A non-numeric or out-of-range
     * index throws. Nested maps, including decoded lists, are recursed into. Because refList holds
     * the same map objects as the tree, the substituted value is shared rather than copied.
     */
    private fun resolveReferences(map: Map<String, Any?>, refList: ArrayList<Any?>)
    {
        map.forEach {
            if ((it.value as? String)?.indexOf("<ref>") == 0)
            {
                val refIndex = (it.value as String).substring("<ref>".length)
                (map as MutableMap)[it.key] = refList[refIndex.toInt() - 1]
            }
            else if (it.value is Map<*, *>)
            {
                resolveReferences(it.value as Map<String, Any?>, refList)
            }
        }
    }
}
