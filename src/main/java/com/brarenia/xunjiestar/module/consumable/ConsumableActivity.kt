/*
 * Supplies a ConsumableFragment as the single screen content through getFragment, turns off
 * immersive mode, and sets the title and a left icon that closes the activity. Routed extras are
 * injected into its public fields at creation.
 */
package com.brarenia.xunjiestar.module.consumable

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

class ConsumableActivity : BaseHasFragmentActivity() {

    @JvmField
    @Autowired
    var fromWhere: String? = null

    @JvmField
    @Autowired
    var roomResp: RoomStatusResp? = null

    @JvmField
    @Autowired
    var checkTodoDetail: CheckTodoDetailResp? = null

    @JvmField
    @Autowired
    var headerTitle: String? = null

    override fun getFragment(): Fragment {
        // The fragment is created with two empty arguments, so none of the injected fields is
        // passed to it here.
        return ConsumableFragment.newInstance("", "")
    }

    override fun openImmersive(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the fields already hold the extras when the
        // base class's creation code runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setTitleText("耗品录入")
        setLeftIvOnClickListener { finish() }
    }
}
