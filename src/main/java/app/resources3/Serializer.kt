/*
 * Converts objects to bytes and back with Java serialization, all in memory; errors from closing
 * streams are ignored, while write and read errors reach the caller.
 */
package app.resources3

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object Serializer {
    fun serialize(obj: Any): ByteArray {
        val out = ByteArrayOutputStream()

        try {
            val oos = ObjectOutputStream(out)
            oos.writeObject(obj)
            // Flushing pushes buffered data into out before toByteArray copies it.
            oos.flush()

            return out.toByteArray()
        } finally {
            try {
                out.close()
            } catch (e: IOException) { }
        }
    }

    fun deserialize(bytes: ByteArray): Any? {
        val byteIn = ByteArrayInputStream(bytes)
        // Stays null if the ObjectInputStream constructor throws, so finally closes only a stream
        // that was created.
        var ois: ObjectInputStream? = null

        try {
            ois = ObjectInputStream(byteIn)
            val obj = ois.readObject()

            return obj
        } finally {
            try {
                if (ois != null) {
                    ois!!.close()
                }
            } catch (e: IOException) { }
        }
    }
}
