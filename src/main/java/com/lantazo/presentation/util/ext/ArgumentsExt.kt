/*
 * Writes values into fragment arguments and intent extras and reads them back through property
 * delegates. Every write goes through Bundle.put, which picks the typed Bundle call from the
 * value's runtime type. BundleProperty reads with Bundle.get, falls back to its default and casts
 * the result. Its writes merge a one-entry Bundle into the fragment's arguments or the activity's
 * intent. Fragment delegates default to null, while extra takes a default.
 */
package com.lantazo.presentation.util.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Puts the pairs into the fragment's arguments, keeping those already there.
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = (arguments ?: Bundle()).apply { params.forEach { (key, value) -> put(key, value) } }
    return this
}

/**
 * putExtras merges into any extras the intent already has, and a repeated key takes the new value.
 */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent =
    putExtras(Bundle().apply { params.forEach { (key, value) -> put(key, value) } })

private fun Bundle.put(key: String, value: Any?) {
    // Order matters: String, Boolean, Int and ArrayList are also Serializable, so they must match
    // before the Serializable case. A null is stored as a null String, which reads back as the
    // default.
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Parcelable -> putParcelable(key, value)
        is ArrayList<*> -> @Suppress("UNCHECKED_CAST") putParcelableArrayList(key, value as ArrayList<Parcelable>)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Argument $key of type ${value.javaClass} can't be put in a Bundle")
    }
}

/**
 * A property kept in a Bundle under key; an absent key reads as defaultValue. write adds the
 * value's one-entry Bundle to where the Bundle is kept.
 */
private class BundleProperty<R, T>(
    private val key: String,
    private val defaultValue: T?,
    private val read: (R) -> Bundle?,
    private val write: (R, Bundle) -> Unit
) : ReadWriteProperty<R, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: R, property: KProperty<*>): T = (read(thisRef)?.get(key) ?: defaultValue) as T

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) =
        write(thisRef, Bundle().apply { put(key, value) })
}

private fun <T> fragmentArg(key: String): ReadWriteProperty<Fragment, T> =
    BundleProperty(key, null, { it.arguments }) { fragment, values ->
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(values) }
    }

fun fragmentArgString(key: String): ReadWriteProperty<Fragment, String?> = fragmentArg(key)

fun fragmentArgBoolean(key: String): ReadWriteProperty<Fragment, Boolean?> = fragmentArg(key)

fun <T : Parcelable> fragmentArgParcelable(key: String): ReadWriteProperty<Fragment, T?> = fragmentArg(key)

fun <T : Serializable> fragmentArgSerializable(key: String): ReadWriteProperty<Fragment, T?> = fragmentArg(key)

fun <T : Parcelable> fragmentArgArrayList(key: String): ReadWriteProperty<Fragment, ArrayList<T>?> = fragmentArg(key)

/**
 * Intent extras; setting one changes the activity's intent.
 */
private fun <T> extra(key: String, defaultValue: T?): ReadWriteProperty<Activity, T> =
    BundleProperty(key, defaultValue, { it.intent.extras }) { activity, values -> activity.intent.putExtras(values) }

/**
 * Reads defaultValue when the key is absent or was stored as null.
 */
fun extraString(key: String, defaultValue: String = ""): ReadWriteProperty<Activity, String> = extra(key, defaultValue)

fun extraBoolean(key: String, defaultValue: Boolean = false): ReadWriteProperty<Activity, Boolean> = extra(key, defaultValue)

fun <T : Parcelable> extraParcelable(key: String): ReadWriteProperty<Activity, T> = extra(key, null)
