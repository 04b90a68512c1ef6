package com.valsaria.wannianli

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.wannianli.databinding.ItemDayBinding
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens [page] the way IntentBuilder.toFragment does, with [extras] as its arguments. */
fun <B : ViewDataBinding> openPage(page: Class<out Fragment>, vararg extras: Pair<String, String>): B {
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
        .putExtra(FragmentContainerActivity.FRAGMENT, page.name)
    extras.forEach { (k, v) -> intent.putExtra(k, v) }
    val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    settle()
    return DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.single().requireView())!!
}

/** Runs the main looper past the next frame, where bindings rebind. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The item_day cells that a list shows. */
fun RecyclerView.cells(): List<ItemDayBinding> =
    (0 until childCount).map { DataBindingUtil.getBinding<ItemDayBinding>(getChildAt(it) as View)!! }
