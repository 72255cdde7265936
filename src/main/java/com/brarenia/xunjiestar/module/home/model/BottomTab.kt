/*
 * Immutable permission record; every field is nullable, and equality compares all seven.
 */
package com.brarenia.xunjiestar.module.home.model

data class BottomTab(
    val id: Int?,
    val parentPermissionId: Int?,
    val permissionName: String?,
    val permissionCode: String?,
    val roleId: String?,
    val roleCode: String?,
    val type: String?,
) {

}
