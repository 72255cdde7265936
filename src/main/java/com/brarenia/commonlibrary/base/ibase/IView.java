/*
 * Exposes the view's host activity, typed as whatever Activity subclass the caller asks for.
 */
package com.brarenia.commonlibrary.base.ibase;

import android.app.Activity;

/**
 * 描述:View的基类接口,所有View都必须实现此接口
 */
public interface IView {

    public <T extends Activity> T getSelfActivity();

}
