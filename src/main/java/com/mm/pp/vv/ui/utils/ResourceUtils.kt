/*
 * Resolves string resources by name at run time, searching only the calling context's own package.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context

object ResourceUtils {
    /** The id of the string resource called [name], or 0 when there is none. */
    @JvmStatic
    fun getStringResId(context: Context?, name: String): Int =
        context?.resources?.getIdentifier(name, "string", context.packageName) ?: 0
}
