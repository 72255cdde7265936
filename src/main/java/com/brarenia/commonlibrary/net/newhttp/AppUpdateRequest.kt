/*
 * Data class holding only the platform type for an app update request.
 */
package com.brarenia.commonlibrary.net.newhttp

data class AppUpdateRequest(
    val platformType: String
)
