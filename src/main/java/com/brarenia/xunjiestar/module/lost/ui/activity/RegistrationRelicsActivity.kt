/*
 * Shows the lost-item registration screen. Six room and source values, which the ARouter injector
 * fills from the intent extras, are passed into a RegistrationRelicsFragment. initialize sets the
 * header title and then places that fragment into the fragment_id container.
 */
package com.brarenia.xunjiestar.module.lost.ui.activity

import androidx.fragment.app.Fragment

import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityRegistrationRelicsBinding
import com.brarenia.xunjiestar.module.lost.ui.fragment.RegistrationRelicsFragment
import com.brarenia.xunjiestar.module.lost.viewmodel.LostAndFoundVM

class RegistrationRelicsActivity :
    NewBaseActivity<LostAndFoundVM, ActivityRegistrationRelicsBinding>(LostAndFoundVM::class.java) {
    @JvmField
    var roomTypeName: String? = null

    @JvmField
    var roomNo: String? = null

    @JvmField
    var hotelNo: String? = null

    @JvmField
    var roomSta: String? = null

    @JvmField
    var roomPmsFpType: String? = null

    /**
     * Unlike the other routed fields, this one starts as an empty string, not null.
     */
    @JvmField
    var source :String? =""


    override fun getLayoutId(): Int = R.layout.activity_registration_relics

    override fun initialize() {

        val string = this.getString(R.string.lost_registration_relics_title)
        this.setHeaderTitle(string)
        // Null fields are turned into empty strings, so the fragment always receives six non-null
        // arguments.
        val fragment =
            RegistrationRelicsFragment.newInstance(
                roomTypeName ?: "",
                roomNo ?: "",
                hotelNo ?: "",
                roomSta ?: "",
                roomPmsFpType ?: "",
                source ?: ""
            )
        loadFragment(fragment)

    }

    override fun initEvents() {

    }

    /**
     * 替换容器中的页面
     *
     * @param fragment 要显示的页面
     */
    private fun loadFragment(fragment: Fragment) {
        // replace drops whatever fragment the container already holds. commit only schedules the
        // change, and it throws IllegalStateException if the activity state has already been
        // saved.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_id, fragment)
        transaction.commit()
    }


    override fun initObservers() {

    }

    override fun initData() {

    }


}
