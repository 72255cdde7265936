/*
 * Example fragment built on NewBaseFragment. In initialize it subscribes to the view model's
 * loading, error and finally LiveData, then starts loading. The observers are bound to
 * viewLifecycleOwner, so they stop when the fragment's view is destroyed. The UI hooks they call
 * are all empty here.
 */
package com.brarenia.commonlibrary.base.example

import com.brarenia.commonlibrary.R
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.databinding.FragmentExampleBinding

/**
 * Example Fragment demonstrating the use of NewBaseFragment with ViewBinding
 */
class ExampleFragment : NewBaseFragment<ExampleViewModel,FragmentExampleBinding>(ExampleViewModel::class.java) {


    override fun getLayoutId(): Int = R.layout.fragment_example

    override fun initData() {
    }

    override fun initEvents() {
    }

    override fun initObservers() {
    }

    override fun initialize() {
        setupObservers()
        // Initial data loading
        viewModel.loadData()
    }

    override fun onRequestFinally() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(e: Exception) {
    }
    private fun setupObservers() {
        viewModel.run {
            // Each loading value maps to one hook: true calls showLoading and false calls
            // hideLoading.
            isLoading().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
            getError().observe(viewLifecycleOwner) { error ->
                error?.let { showError(it) }
            }
            getFinally().observe(viewLifecycleOwner) {
                onRequestFinally()
            }
        }
    }
}
