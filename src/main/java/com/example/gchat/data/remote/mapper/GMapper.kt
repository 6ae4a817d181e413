package com.example.gchat.data.remote.mapper

import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.isSuperclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

/**
 * Maps an object of fromClazz to toClazz through toClazz's constructor: each parameter takes the
 * value of fromClazz's property of the same name (argFor), unless a subclass answers otherwise.
 * A parameter with a default value keeps it when the source has no value of a fitting type.
 */
open class GMapper<F : Any, T : Any>(val fromClazz: KClass<F>, val toClazz: KClass<T>) {

    private val fromProperties by lazy {
        fromClazz.memberProperties.associateBy { it.name }.onEach { it.value.isAccessible = true }
    }

    open fun argFor(parameter: KParameter, data: F): Any? = fromProperties[parameter.name]?.get(data)

    fun converter(data: F): T {
        val constructor = toClazz.primaryConstructor ?: toClazz.constructors.first()
        constructor.isAccessible = true
        val args = HashMap<KParameter, Any?>()
        for (parameter in constructor.parameters) {
            var value = argFor(parameter, data)
            val target = parameter.type.classifier as? KClass<*>
            if (value != null && target != null && (!target.isSuperclassOf(value::class) || value is List<*> && Collection::class.isSuperclassOf(target))) {
                value = convertNested(value, target, parameter)
            }
            if (value == null && parameter.isOptional) continue
            args[parameter] = value
        }
        return constructor.callBy(args)
    }

    /**
     * A value of another class: a list element by element to the parameter's element class, an
     * object to the parameter's class by the same rule, a number to Long or Int; else (other numbers, enums, strings) no value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convertNested(value: Any, target: KClass<*>, parameter: KParameter): Any? = try {
        when {
            value is List<*> && Collection::class.isSuperclassOf(target) -> {
                val element = parameter.type.arguments.firstOrNull()?.type?.classifier as? KClass<Any>
                if (element == null) null
                else value.map { item ->
                    if (item == null || element.isInstance(item)) item
                    else GMapper(item::class as KClass<Any>, element).converter(item)
                }.toCollection(ArrayList())
            }
            value is Number && target == Long::class -> value.toLong()
            value is Number && target == Int::class -> value.toInt()
            target.java.isPrimitive || target == String::class || target.java.isEnum ||
                value is Number || value is String || value is Boolean -> null
            else -> GMapper(value::class as KClass<Any>, target as KClass<Any>).converter(value)
        }
    } catch (e: Exception) {
        null
    }

    @JvmName("converterOrNull")
    fun converter(data: F?): T? = data?.let { converter(it) }

    @JvmName("converterList")
    fun converter(data: List<F>): List<T> = data.map { converter(it) }

    @JvmName("converterListOrNull")
    fun converter(data: List<F>?): List<T>? = data?.map { converter(it) }
}
