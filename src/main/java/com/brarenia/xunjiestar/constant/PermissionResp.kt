/*
 * One permission entry from the server: a code and its display name.
 */
package com.brarenia.xunjiestar.constant

data class PermissionResp(
    val permissionCode: String,
    val permissionName: String
)
