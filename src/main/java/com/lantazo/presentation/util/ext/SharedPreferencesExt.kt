/*
 * Backs properties with SharedPreferences entries. Reads go to the preferences on each access, and
 * writes open an editor and apply it. The gson variants keep objects as JSON strings, which are
 * parsed anew on each read.
 */
package com.lantazo.presentation.util.ext

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over SharedPreferences. The key defaults to the property's name; null
 * removes the key.
 */
private class PreferenceProperty<T>(
    private val key: String?,
    private val read: (String) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> Unit,
    private val preferences: SharedPreferences,
    private val afterSet: ((T) -> Unit)? = null
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(key ?: property.name)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val name = key ?: property.name
        preferences.edit().apply {
            // A null value removes the entry, so the next read gives the delegate's default. write
            // is only ever called with a non-null value.
            if (value == null) remove(name) else write(name, value)
        }.apply()
        // Runs once apply has queued the disk write; the new value is already visible to reads
        // from memory.
        afterSet?.invoke(value)
    }
}

fun SharedPreferences.boolean(defaultValue: Boolean = false, key: String? = null): ReadWriteProperty<Any, Boolean> =
    PreferenceProperty(key, { getBoolean(it, defaultValue) }, { name, value -> putBoolean(name, value) }, this)

fun SharedPreferences.string(
    defaultValue: String? = null,
    key: String? = null,
    afterSet: ((String?) -> Unit)? = null
): ReadWriteProperty<Any, String?> =
    PreferenceProperty(key, { getString(it, defaultValue) }, { name, value -> putString(name, value) }, this, afterSet)

/**
 * A missing key, or a JSON string that parses to null, gives defaultValue.
 */
fun <T> SharedPreferences.gson(
    clazz: Class<T>,
    defaultValue: T? = null,
    key: String? = null,
    gson: Gson
): ReadWriteProperty<Any, T?> =
    PreferenceProperty(key,
        { getString(it, null)?.let { json -> gson.fromJson(json, clazz) } ?: defaultValue },
        { name, value -> putString(name, gson.toJson(value)) }, this)

/**
 * The Type, such as one from a Gson TypeToken, carries the element type that a Class cannot, so
 * the list's items parse as T.
 */
fun <T> SharedPreferences.gsonMutableList(
    type: Type,
    defaultValue: MutableList<T>,
    key: String? = null,
    gson: Gson
): ReadWriteProperty<Any, MutableList<T>?> =
    PreferenceProperty(key,
        { getString(it, null)?.let { json -> gson.fromJson<MutableList<T>>(json, type) } ?: defaultValue },
        { name, value -> putString(name, gson.toJson(value, type)) }, this)
