/*
 * Responds to a right click on an audio entry of a MediaTabSwitcher. It records the clicked
 * position in both the helper and the activity, together with the switcher itself. It then shows
 * loading and asks the activity's view model to run autoText on the clicked file.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.brarenia.xunjiestar.utils.MediaTabSwitcherHelper
import com.brarenia.xunjiestar.widget.MediaTabSwitcher

internal class MaintenanceStatisticsDetailsActivityTabSwitcherListener(
    private val tabSwitcherHelper: MediaTabSwitcherHelper,
    private val activity: MaintenanceStatisticsDetailsActivity,
    private val switcher: MediaTabSwitcher
) : MediaTabSwitcher.OnVoiceRightClickListener {
    override fun onRightClick(position: Int, filePath: String) {
        // The position and switcher are stored before the request starts, so they are already set
        // when the view model's result arrives.
        tabSwitcherHelper.clickAudioPos = position
        activity.selectTabLayout  = switcher
        activity.selectAudioPos = position
        // postValue can be called from any thread. The loading state is raised before autoText is
        // requested.
        activity.viewModel.isLoading().postValue(true)
        // The helper works out the file type from the path, and that type is passed along with the
        // path.
        activity.viewModel.autoText(filePath, tabSwitcherHelper.getAudioFileType(filePath))
    }

}
