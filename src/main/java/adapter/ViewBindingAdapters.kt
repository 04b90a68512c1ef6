package adapter

import android.view.View

/**
 * The binding adapters that the generated-style bindings call.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** A null function clears the click. */
    @JvmStatic
    fun setOnClick(view: View, function: (() -> Unit)?) {
        view.setOnClickListener(function?.let { View.OnClickListener { it() } })
    }

    @JvmStatic
    fun setClickFunction(view: View, function: (() -> Unit)?) = setOnClick(view, function)

    /** Visible when [visible], else [hiddenVisibility] (View.INVISIBLE or View.GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, hiddenVisibility: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }
}
