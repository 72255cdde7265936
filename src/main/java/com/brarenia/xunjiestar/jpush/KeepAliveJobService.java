/*
 * Job that restarts VoiceService in the foreground when it is not among the running services, then
 * ends at once.
 */
package com.brarenia.xunjiestar.jpush;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.util.Log;

public class KeepAliveJobService extends JobService {

    private static final String TAG = "KeepAliveJobService";

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e(TAG, "保活任务执行：检查语音服务状态");
        if (!isServiceRunning(VoiceService.class)) {
            Intent intent = new Intent(this, VoiceService.class);
            startForegroundService(intent);
            Log.e(TAG, "语音服务已重启");
        }
        // Reports the job done without asking for a reschedule, and returning false from
        // onStartJob also marks no work still running.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a stopped job is not rescheduled.
        return false;
    }

    /**
     * Matches by fully qualified class name against each running service's component.
     */
    private boolean isServiceRunning(Class<?> cls) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
