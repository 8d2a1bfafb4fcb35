// Stand-in for the app's backend (stubs/backend), part 2: builds the project's protobuf-lite messages from JSON,
// field by field from each class's XXX_FIELD_NUMBER constants and getters, since many builders have no setters.
package backendstub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Internal
import java.io.ByteArrayOutputStream
import java.lang.reflect.ParameterizedType

object ProtoJson {
    @Suppress("UNCHECKED_CAST")
    fun <T> message(cls: Class<T>, json: JsonObject): T =
        cls.getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes(cls, json)) as T

    /** Keys are matched to field names without case or underscores; keys the message lacks are skipped. */
    private fun bytes(cls: Class<*>, json: JsonObject): ByteArray {
        val numbers = cls.fields.filter { it.name.endsWith("_FIELD_NUMBER") }
            .associate { it.name.removeSuffix("_FIELD_NUMBER").replace("_", "").lowercase() to it.getInt(null) }
        val getters = cls.methods.filter { it.parameterCount == 0 }.associateBy { it.name.lowercase() }
        val buffer = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(buffer)
        for ((key, value) in json.entrySet()) {
            val name = key.replace("_", "").lowercase()
            val number = numbers[name] ?: continue
            if (value.isJsonNull) continue
            val list = getters["get${name}list"]
            if (list != null && value.isJsonArray) {
                val type = (list.genericReturnType as ParameterizedType).actualTypeArguments[0] as Class<*>
                value.asJsonArray.forEach { write(out, number, type, it) }
            } else {
                write(out, number, (getters["get$name"] ?: continue).returnType, value)
            }
        }
        out.flush()
        return buffer.toByteArray()
    }

    private fun write(out: CodedOutputStream, number: Int, type: Class<*>, value: JsonElement) {
        val primitive = if (value.isJsonPrimitive) value.asJsonPrimitive else null
        when {
            primitive == null -> if (value.isJsonObject) out.writeByteArray(number, bytes(type, value.asJsonObject))
            type == String::class.java -> out.writeString(number, value.asString)
            type == Long::class.javaPrimitiveType -> out.writeInt64(number, value.asLong)
            type == Int::class.javaPrimitiveType -> out.writeInt32(number, value.asInt)
            type == Double::class.javaPrimitiveType -> out.writeDouble(number, value.asDouble)
            type == Float::class.javaPrimitiveType -> out.writeFloat(number, value.asFloat)
            // the app's change log writes boxed booleans as 1 / 0
            type == Boolean::class.javaPrimitiveType ->
                out.writeBool(number, if (primitive.isBoolean) value.asBoolean else value.asInt != 0)
            type.isEnum -> out.writeEnum(number, if (primitive.isNumber) value.asInt
                else (type.enumConstants.first { (it as Enum<*>).name == value.asString } as Internal.EnumLite).number)
        }
    }
}
