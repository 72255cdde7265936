/*
 * Text view whose text size is forced to a fixed value each time it is constructed.
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 固定字号的文本控件
 */

public class FontTextVIew extends AppCompatTextView {


    private int fontSize=16;

    public FontTextVIew(Context context) {
        super(context);
        init();
    }

    public  FontTextVIew(Context context,AttributeSet attr){
        super(context,attr);

        init();
    }


    public  FontTextVIew(Context context,AttributeSet attr, int defStyles){
        super(context,attr,defStyles);
        init();
    }



    private void init(){

        // Runs after the super constructor, so it overrides any text size from XML attributes or
        // style. The int is taken as sp.
        setTextSize(fontSize);

    }

}
