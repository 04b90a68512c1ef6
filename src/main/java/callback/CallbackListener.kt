package callback

import android.view.View

/**
 * A click listener that reports its id to the binding that made it.
 */
class CallbackListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View?) = listener._internalCallbackOnClick(sourceId, view)
}
