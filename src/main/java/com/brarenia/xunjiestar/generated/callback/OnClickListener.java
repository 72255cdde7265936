/*
 * Adapts a view click into a call on a shared Listener, passing the sourceId fixed at construction
 * so one Listener can tell its click sources apart, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.brarenia.xunjiestar.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.brarenia.xunjiestar.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.brarenia.xunjiestar.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
