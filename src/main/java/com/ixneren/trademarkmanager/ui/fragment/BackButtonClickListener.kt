package com.ixneren.trademarkmanager.ui.fragment

import android.view.View

/** Closes the page that hosts [fragment]. */
class BackButtonClickListener(private val fragment: GuideFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.requireActivity().finish()
}
