/*
 * Writes debug-level messages to Android logcat under one fixed tag.
 */
package com.mm.pp.vv.ui.utils

import android.util.Log

class LogUtils {
    companion object {
        fun log(message: String) {
            Log.d("LogUtils", message)
        }
    }
}
