/*
 * Minimal activity built on NewBaseActivity. It binds the example layout, asks its
 * ExampleViewModel to load data in initialize, and reports errors as a short toast; its other
 * hooks are empty.
 */
package com.brarenia.commonlibrary.base.example

import android.widget.Toast
import com.brarenia.commonlibrary.R
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.databinding.ActivityExampleBinding

/**
 * Example Activity demonstrating the use of NewBaseActivity with ViewBinding
 */
class ExampleActivity : NewBaseActivity<ExampleViewModel,ActivityExampleBinding>(ExampleViewModel::class.java) {


    override fun getLayoutId(): Int = R.layout.activity_example

    override fun initData() {
    }

    override fun initEvents() {
    }

    override fun initObservers() {
    }

    override fun initialize() {
        viewModel.loadData()
    }

    override fun onRequestFinally() {
    }
    /**
     * If the exception has no message, the template prints it as "Error: null".
     */
    override fun showError(e: Exception) {
        // Handle error
        Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    }

}
