/*
 * Room-type variant of the auto-refresh switch handler, and it does nothing unless the fragment's
 * auto-refresh is on. A true value restarts the countdown. A false value resumes it from the
 * remaining seconds captured at construction.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

class RoomTypeAutoRefreshAction(
    private val fragment: HouseStatusFragment,
    private val remainingSeconds: Int
) : (Boolean) -> Unit {
    override fun invoke(isOpenAutoRefresh: Boolean) {
        // 房况自动刷新开关
        if (fragment.isOpenAutoRefresh) {
            if (isOpenAutoRefresh) {
                fragment.resetCountDownAndRestart()
            } else {
                fragment.resumeCountDownFromRemaining(remainingSeconds)
            }
        }
    }
}
