// Stand-in for LiquidCore's org.liquidplayer.javascript (not served by any registry): the members the
// scripted bank-import engine and its web view call, handed on to Mozilla Rhino (org.mozilla:rhino).
package org.liquidplayer.javascript

import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.typedarrays.NativeUint8Array

/** One JS global scope. Every call enters a Rhino context on the calling thread. */
open class JSContext {
    internal val scope: ScriptableObject = enter { it.initStandardObjects() }
    private var exceptionHandler: ((JSException) -> Unit)? = null

    fun property(name: String, value: Any?) {
        enter { ScriptableObject.putProperty(scope, name, toJs(this, value)) }
    }

    fun setExceptionHandler(handler: (JSException) -> Unit) {
        exceptionHandler = handler
    }

    /** Runs the script; a JS error goes to the exception handler (when set) and gives undefined. */
    fun evaluateScript(script: String): JSValue = enter { cx ->
        try {
            JSValue(this, cx.evaluateString(scope, script, "script", 1, null))
        } catch (e: RhinoException) {
            val error = JSException(e)
            exceptionHandler?.invoke(error) ?: throw error
            JSValue(this, Undefined.instance)
        }
    }

    internal companion object {
        fun <T> enter(block: (Context) -> T): T {
            val cx = Context.enter()
            try {
                cx.optimizationLevel = -1
                cx.languageVersion = Context.VERSION_ES6
                return block(cx)
            } finally {
                Context.exit()
            }
        }

        fun toJs(context: JSContext, value: Any?): Any? = when (value) {
            null -> null
            is JSObject -> value.jsObject
            is JSValue -> value.value
            is Map<*, *> -> enter { cx ->
                cx.newObject(context.scope).also { o -> value.forEach { (k, v) -> o.put(k.toString(), o, toJs(context, v)) } }
            }
            is Collection<*> -> enter { cx -> cx.newArray(context.scope, value.map { toJs(context, it) }.toTypedArray()) }
            else -> Context.javaToJS(value, context.scope)
        }
    }
}

class JSException(cause: RhinoException) : RuntimeException(cause.details(), cause) {
    fun name(): String = (cause as? org.mozilla.javascript.EcmaError)?.name ?: "Error"
    override fun toString(): String = "${name()}: $message"
}

/** A JS value of a context. equals follows JS loose equality (==), as LiquidCore's does. */
open class JSValue internal constructor(val context: JSContext, internal val value: Any?) {

    val isUint8Array: Boolean get() = value is NativeUint8Array

    fun toJSArray(): List<Any?> = when (value) {
        is NativeUint8Array -> value.map { (it as Number).toByte() }
        is NativeArray -> value.toList()
        else -> emptyList()
    }

    fun toJSON(): String? = JSContext.enter { cx -> NativeJSON.stringify(cx, context.scope, value, null, null) as? String }

    fun toFunction(): JSFunction = JSFunction(context, value as Function)

    override fun toString(): String = JSContext.enter { Context.toString(value) }

    override fun equals(other: Any?): Boolean =
        JSContext.enter { org.mozilla.javascript.ScriptRuntime.eq(value, JSContext.toJs(context, other)) }

    override fun hashCode(): Int = toString().hashCode()
}

class JSFunction internal constructor(context: JSContext, private val function: Function) : JSValue(context, function) {
    fun call(thiz: JSObject?, vararg args: Any?): JSValue = JSContext.enter { cx ->
        val self = thiz?.jsObject ?: context.scope
        JSValue(context, function.call(cx, context.scope, self, args.map { JSContext.toJs(context, it) }.toTypedArray()))
    }
}

/**
 * A Java object seen from JS: the methods of [iface] (or marked @jsexport) become its functions. JS
 * arguments are handed over by the Java parameter type: JSValue as is, Map as key -> JSValue, else
 * converted (String, numbers, booleans).
 */
open class JSObject(val context: JSContext, iface: Class<*>) {
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FUNCTION)
    annotation class jsexport

    internal val jsObject: Scriptable = JSContext.enter { it.newObject(context.scope) }

    init {
        val names = iface.methods.map { it.name }.toSet()
        javaClass.methods.filter { it.name in names || it.isAnnotationPresent(jsexport::class.java) }.forEach { method ->
            ScriptableObject.putProperty(jsObject, method.name, object : BaseFunction() {
                override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any? {
                    val params = method.parameterTypes.mapIndexed { i, type -> fromJs(args.getOrNull(i), type) }
                    val result = method.invoke(this@JSObject, *params.toTypedArray())
                    return JSContext.toJs(context, result)
                }
            })
        }
    }

    private fun fromJs(arg: Any?, type: Class<*>): Any? {
        val value = if (arg is Undefined) null else arg
        return when {
            type == JSValue::class.java -> JSValue(context, arg)
            Map::class.java.isAssignableFrom(type) -> (value as? Scriptable)?.let { o ->
                o.ids.associate { id -> id to JSValue(context, if (id is Int) o.get(id, o) else o.get(id.toString(), o)) }
            }
            type == String::class.java -> value?.let { Context.toString(it) }
            type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> Context.toNumber(value).toInt()
            type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> Context.toNumber(value)
            type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> Context.toBoolean(value)
            else -> Context.jsToJava(value, type)
        }
    }
}
