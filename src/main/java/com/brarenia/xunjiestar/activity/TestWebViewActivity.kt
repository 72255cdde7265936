/*
 * Test screen with a text field and two buttons that open WebViewActivity titled "测试". One button
 * opens the typed link, and the other opens the bundled bridge-test.html asset page.
 */
package com.brarenia.xunjiestar.activity

import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutTestActivityBinding
import com.brarenia.xunjiestar.module.order.vm.OrderDetailsActivityVM
import com.brarenia.xunjiestar.widget.JToast

/**
 * 测试跳转h5 activity
 */
class TestWebViewActivity :
    NewBaseActivity<OrderDetailsActivityVM, LayoutTestActivityBinding>(OrderDetailsActivityVM::class.java) {
    override fun getLayoutId() = R.layout.layout_test_activity

    override fun initialize() {
        setHeaderTitle("测试跳转")
        binding.button.setOnClickListener {
            val txt = binding.editText.text.toString().trim()
            // Input that is empty after trimming shows a prompt and opens nothing.
            if (txt.isEmpty()) {
                JToast("请输入链接")
                return@setOnClickListener
            }
            val input = if (txt.startsWith("http://") || txt.startsWith("https://")) {
                txt
            } else {
                "https://$txt"
            }
            WebViewActivity.startActivity(this, input, "测试")
        }
        binding.button1.setOnClickListener {
            val input = "file:///android_asset/bridge-test.html"
            WebViewActivity.startActivity(this, input, "测试")
        }
    }

    override fun initData() {
    }

    override fun initEvents() {
    }

    override fun initObservers() {

    }

}
