/*
 * Hosts the second-level message screen opened from a message group. ARouter fills msg from the
 * "msg" parcelable extra, and the group's title becomes the screen title.
 */
package com.brarenia.xunjiestar.module.messageCenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgGroup

@Route(path = "/mine/MsgCenterSecondActivity")
class MsgCenterSecondActivity : BaseHasFragmentActivity() {

    @JvmField
    @Autowired
    var msg: ThirdMsgGroup? = null

    /**
     * The fragment gets two empty strings here, so msg reaches this screen only through the title.
     */
    override fun getFragment(): Fragment = MsgCenterSecondFragment.newInstance("","")

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Falls back to 消息中心 when no group was passed or its title is null.
        val title = msg?.title ?: "消息中心"
        setTitleText(title)
        setLeftIvOnClickListener {
            finish()
        }
    }

    override fun openImmersive(): Boolean {
        return false
    }

}
