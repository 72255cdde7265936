/*
 * Message screen contract whose view and presenter add nothing beyond INormalView and IPresenter.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;

public interface MessageContract {

    interface IMessageView extends INormalView {

    }

    interface IMessagePresenter extends IPresenter {
    }

}
