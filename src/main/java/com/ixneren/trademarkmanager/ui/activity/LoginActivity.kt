/*
 * Login screen built on the shared login activity. It supplies the layout, applies the window
 * setup, wires clicks and the view model into the binding, and gives the base class its user text
 * view.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.ActivityLoginBinding
import window.WindowHelper

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun getLayoutId() = R.layout.activity_login

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        WindowHelper.setupWindow(this)

        mViewBinding.setOnClickListener(this)
        mViewBinding.setViewModel(getViewModel())
    }

    /**
     * The base login activity uses this view to show the user label.
     */
    override fun getUserView(): TextView {
        return mViewBinding.tvUser
    }
}
