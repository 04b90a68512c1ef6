package com.valsaria.wannianli.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import java.lang.ref.WeakReference

/** What a view model may ask of its page. [MYBaseFragment] implements it. */
interface ViewModelAction {
    /** Shows a short message to the user. */
    fun showToast(text: CharSequence)
}

/**
 * View-model base of the calendar module's pages. The page hands itself over with
 * [setViewModelAction] so that the view model can report to the user through it; the page is held
 * weakly, since the view model outlives it.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {

    private var action: WeakReference<ViewModelAction>? = null

    fun setViewModelAction(owner: ViewModelAction) {
        action = WeakReference(owner)
    }

    protected fun showToast(text: CharSequence) {
        action?.get()?.showToast(text)
    }
}
