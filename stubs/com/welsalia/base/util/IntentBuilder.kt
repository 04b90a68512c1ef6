// Stand-in for the maker's base library: builds an Intent and starts an activity, or a fragment
// page hosted by FragmentContainerActivity (the extras become the fragment's arguments).
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class IntentBuilder private constructor(private val context: Context) {
    constructor(activity: FragmentActivity) : this(activity as Context)
    constructor(fragment: Fragment) : this(fragment.requireContext())

    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun putExtra(key: String, value: Long) = apply { extras.putLong(key, value) }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        context.startActivity(Intent(context, cls).addFlags(flags).putExtras(extras), options)
    }

    fun toFragment(cls: Class<out Fragment>) {
        extras.putString(FragmentContainerActivity.FRAGMENT, cls.name)
        startActivity(FragmentContainerActivity::class.java, null)
    }

    companion object {
        @JvmStatic
        fun startFragment(builder: IntentBuilder, cls: Class<out Fragment>) = builder.toFragment(cls)
    }
}

/** Hosts the fragment named by the intent's "fragment" extra. */
class FragmentContainerActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        const val FRAGMENT = "fragment"
    }
}
