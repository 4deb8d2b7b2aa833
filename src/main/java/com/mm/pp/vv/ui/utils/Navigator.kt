/*
 * navigate looks the path up in a lazily built map shared by every instance and turns params into
 * a Bundle. It then either adds a fragment over the host's content or starts an activity, and back
 * pops what navigate added. Unknown paths and other route types are only logged.
 */
package com.mm.pp.vv.ui.utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_flavors`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_mine`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_pure`

/**
 * Opens route paths from the generated route tables. A fragment route is added over the hosting
 * activity's content and put on the back stack; an activity route is started. Integer and String
 * params become the fragment's arguments or the activity's extras.
 */
class Navigator(private val activity: FragmentActivity) {

    @JvmOverloads
    fun navigate(path: String, params: Map<String, *>? = null) {
        val meta = routes[path] ?: return LogUtils.log("no route for $path")
        val arguments = Bundle()
        // Only Int and String values are copied: for mapOf("id" to 3, "flag" to true, "n" to 3L)
        // the bundle holds just id = 3. A null map leaves the bundle empty but still non-null.
        params?.forEach { (key, value) ->
            when (value) {
                is Int -> arguments.putInt(key, value)
                is String -> arguments.putString(key, value)
            }
        }
        when (meta.type) {
            RouteType.FRAGMENT -> {
                // Built by reflection, so the destination needs a public no-argument constructor.
                val fragment = meta.destination.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = arguments
                // add, not replace, keeps the tabs underneath, and the path names the back-stack
                // entry. commit runs later on the main thread, which is why the tests idle the
                // looper after a click.
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(path)
                    .commit()
            }
            // The same bundle becomes the intent's extras, so a "url" param reaches
            // PgyjPolicyWebAct through getStringExtra("url").
            RouteType.ACTIVITY -> activity.startActivity(Intent(activity, meta.destination).putExtras(arguments))
            else -> LogUtils.log("unsupported route type ${meta.type} for $path")
        }
    }

    /** Leaves the current screen. */
    fun back() {
        activity.supportFragmentManager.popBackStack()
    }

    companion object {
        private val routes: Map<String, RouteMeta> by lazy {
            HashMap<String, RouteMeta>().also { atlas ->
                `ARouter$$Group$$main`().loadInto(atlas)
                `ARouter$$Group$$module_flavors`().loadInto(atlas)
                `ARouter$$Group$$module_mine`().loadInto(atlas)
                `ARouter$$Group$$module_pure`().loadInto(atlas)
            }
        }
    }
}
