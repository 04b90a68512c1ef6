// Stand-in for the maker's sign-in page base: the sign-in service is not here. Tapping the
// agreement text ticks it; login is refused until it is ticked, then the stand-in signs in
// (RESULT_OK) and the page closes.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class AhzyLoginActivity<VB : ViewDataBinding> : FragmentActivity() {
    lateinit var mViewBinding: VB

    private val loginViewModel by lazy { ViewModelProvider(this).get(AhzyLoginViewModel::class.java) }

    abstract fun getLayoutId(): Int

    abstract fun getUserView(): TextView

    fun getViewModel(): AhzyLoginViewModel = loginViewModel

    open fun setupView(savedInstanceState: Bundle?) {
        getUserView().text = "我已阅读并同意《用户协议》和《隐私政策》"
        getUserView().setOnClickListener { loginViewModel.agreed.value = loginViewModel.agreed.value != true }
    }

    fun onClickLogin() {
        if (loginViewModel.agreed.value != true) {
            Toast.makeText(this, "请先阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show()
            return
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewBinding.lifecycleOwner = this
        setupView(savedInstanceState)
    }
}

class AhzyLoginViewModel : ViewModel() {
    val agreed = MutableLiveData(false)
}
