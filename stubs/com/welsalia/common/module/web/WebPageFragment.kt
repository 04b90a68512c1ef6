// Stand-in for the maker's web page: a title over a WebView that loads the URL, hosted by
// FragmentContainerActivity.
package com.welsalia.common.module.web

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.FragmentContainerActivity

class WebPageFragment : Fragment() {

    object WebPageLauncher {
        fun open(activity: FragmentActivity, url: String, title: String, requestCode: Int) {
            val intent = Intent(activity, FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.FRAGMENT, WebPageFragment::class.java.name)
                .putExtra(URL, url)
                .putExtra(TITLE, title)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val title = TextView(requireContext()).apply {
            text = args.getString(TITLE)
            textSize = 18f
            setPadding(32, 32, 32, 32)
        }
        val web = WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(args.getString(URL)!!)
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
    }
}
