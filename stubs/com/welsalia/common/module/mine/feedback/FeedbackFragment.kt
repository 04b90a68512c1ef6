// Stand-in for the maker's feedback page: the feedback server is not here; non-empty text is
// accepted and the page closes, empty text is refused.
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val input = EditText(requireContext()).apply { hint = "请输入您的意见或建议" }
        val submit = Button(requireContext()).apply {
            text = "提交"
            setOnClickListener {
                if (input.text.isBlank()) {
                    Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(submit)
        }
    }
}
