/*
 * Maps a role code to one of the app's two roles.
 */
package com.brarenia.xunjiestar.constant

//App端内的角色
enum class RoleEnum(val code: String) {
	CLEANER("R1000"),//清扫员
	MANAGER("")//经理
	;

	companion object {
		/**
		 * Only R1000 gives CLEANER; null, empty or any other code gives MANAGER.
		 */
		fun getRoleByCode(code: String?): RoleEnum {
			return if (code == CLEANER.code) {
				CLEANER
			} else {
				MANAGER
			}
		}
	}
}
