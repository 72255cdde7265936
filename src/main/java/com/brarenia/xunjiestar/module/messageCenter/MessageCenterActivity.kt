/*
 * Hosts the message center screen. ARouter fills roomCheckStatus from the launching intent, and
 * getFragment passes it on to MessageCenterFragment, which stores it under the "fromWhere"
 * argument.
 */
package com.brarenia.xunjiestar.module.messageCenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity
import com.brarenia.xunjiestar.utils.Utils

@Route(path = "/mine/MessageCenterActivity")
class MessageCenterActivity : BaseHasFragmentActivity() {
    @JvmField
    @Autowired
    var roomCheckStatus: String? = null

    override fun getFragment(): Fragment = MessageCenterFragment.newInstance(roomCheckStatus)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so roomCheckStatus is already set if the base
        // class asks for the fragment during its own onCreate.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setTitleText(Utils.getStringId(R.string.mine_message_center))
        setLeftIvOnClickListener {
            finish()
        }
    }

    override fun openImmersive(): Boolean {
        return false
    }

}
