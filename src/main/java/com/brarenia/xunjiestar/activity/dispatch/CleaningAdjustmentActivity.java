/*
 * Shows the cleaning adjustment screen by handing an allocation fragment to the shared
 * fragment-hosting base activity. It sets the title from a string resource and makes the left icon
 * close the screen.
 */
package com.brarenia.xunjiestar.activity.dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.allocation.ui.fragment.CleaningAdjustmentFragment;
import com.brarenia.xunjiestar.utils.Utils;

public class CleaningAdjustmentActivity extends BaseHasFragmentActivity {
    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment with an empty string argument, so no intent data reaches
        // it.
        return CleaningAdjustmentFragment.newInstance("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.cleaning_adjustment));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
