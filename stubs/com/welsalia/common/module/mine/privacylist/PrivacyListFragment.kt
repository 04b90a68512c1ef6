// Stand-in for the maker's privacy list: the app's documents (assets), each opened in
// WebPageFragment.
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.module.web.WebPageFragment

class PrivacyListFragment : Fragment() {
    private val documents = listOf(
        "用户协议" to "file:///android_asset/user_agreement.html",
        "隐私政策" to "file:///android_asset/privacy_policy.html"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for ((title, url) in documents) {
            list.addView(TextView(requireContext()).apply {
                text = title
                textSize = 16f
                setPadding(32, 32, 32, 32)
                setOnClickListener { WebPageFragment.WebPageLauncher.open(requireActivity(), url, title, 0) }
            })
        }
        return list
    }
}
