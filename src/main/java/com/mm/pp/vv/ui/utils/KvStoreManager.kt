/*
 * Values live in one SharedPreferences file reached through the companion: init builds the single
 * instance and getStore hands it out. Every put applies its edit to disk asynchronously, while
 * reads see the new value at once.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's one persistent key-value store, kept in its SharedPreferences. Objects are stored as
 * Base64 of their Java serialization.
 */
class KvStoreManager private constructor(private val prefs: SharedPreferences) {

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getObject(key: String): Any? {
        // An absent key returns null before any decoding. A key written with put as a Long or
        // Boolean would make getString throw ClassCastException, so each key keeps one type.
        val text = prefs.getString(key, null) ?: return null
        return ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() }
    }

    fun putObject(key: String, value: Serializable) {
        val bytes = ByteArrayOutputStream()
        // use closes the object stream, which flushes its buffer into bytes, so toByteArray must
        // come only after the block.
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
    }

    companion object {
        private var store: KvStoreManager? = null

        /** Called by the Application with its context before any screen reads the store. */
        @JvmStatic
        fun init(context: Context) {
            store = KvStoreManager(context.getSharedPreferences("kv_store", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getStore(): KvStoreManager = store ?: throw IllegalStateException("KvStoreManager.init was not called")
    }
}
