/*
 * Hosts the cleaning assignment fragment in the shared fragment-hosting base activity and titles
 * the screen from a string resource. Unlike the adjustment screen, it sets no left-icon click
 * handler here.
 */
package com.brarenia.xunjiestar.activity.dispatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.allocation.ui.fragment.CleaningDistributionFragment;
import com.brarenia.xunjiestar.utils.Utils;

public class CleaningDistributionActivity extends BaseHasFragmentActivity {
    @Override
    public Fragment getFragment() {
        // The fragment is created with no arguments, so it gets no data from this activity.
        return new CleaningDistributionFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.cleaning_assignment));
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
