/*
 * Subclasses inflate their layout in onCreateView and wire it up in initView. onViewCreated calls
 * initView after the view exists, so requireView returns that view there.
 */
package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: initView runs once the fragment's view exists.
 */
abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {
    }

    /** Drops views a subclass cached from the destroyed view hierarchy. */
    open fun clearCache() {
    }

    /** Navigates within the activity that hosts this fragment. */
    fun getNavigator(): Navigator = Navigator(requireActivity())

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached.
     */
    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
