/*
 * Predicate over RoomGoldModel that is true when the role permission check rejects the model's
 * status code.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.brarenia.xunjiestar.module.roomstatus.model.RoomGoldModel
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

internal object NoPermissionGoldFilter : (RoomGoldModel) -> Boolean {
    override fun invoke(model: RoomGoldModel): Boolean {
        // Negated, so only entries without permission pass.
        return !RolePermissionChecker.hasPermission(model.eum.code)
    }
}
