/*
 * Permission-gated pages whose display names start as desc and can be renamed from the server
 * list.
 */
package com.brarenia.xunjiestar.constant

enum class RolePermissionEnum(
	val code: String,
	val desc: String
) {
	HOMEPAGE("P10000","首页"),
	PLANCLEAN("P10011","计划卫生");

	var displayName: String = desc

	companion object {
		fun updateFromApi(list: List<PermissionResp>) {
			// With duplicate codes associateBy keeps the last; absent codes keep the previous
			// name, not desc.
			val map = list.associateBy { it.permissionCode }
			for (item in values()) {
				map[item.code]?.let { resp ->
					item.displayName = resp.permissionName
				}
			}
		}
	}

}
