/*
 * A fragment whose view the base class inflates from getRootViewResId; onCreateView then binds
 * that root to the generated binding. It has no presenter, and its loading hooks do nothing.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment
import com.brarenia.commonlibrary.base.ibase.IPresenter
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutFragmentRoomTypeSettingBinding

class RoomTypeSettingFragment : BaseNormalFragment<IPresenter<*>>(){

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutFragmentRoomTypeSettingBinding

    override fun getRootViewResId(): Int = R.layout.layout_fragment_room_type_setting

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // checkNotNull throws IllegalStateException if the base class returns no view, since bind
        // needs a non-null root.
        val rootView = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        binding = LayoutFragmentRoomTypeSettingBinding.bind(rootView)
        return rootView
    }

    /**
     * Returns null, so no presenter is attached to this fragment.
     */
    override fun onBindPresenter(): IPresenter<*>? {
        return null
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

}
