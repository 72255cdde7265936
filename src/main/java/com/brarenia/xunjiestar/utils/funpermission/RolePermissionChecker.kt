/*
 * Answers role and permission questions. Role checks test a given role ID against the fixed sets
 * in PermissionConstants. Permission checks delegate to PermissionCacheManager, so they depend on
 * its cache having been loaded. isManagerOrAbove instead reads the stored role enum.
 * checkKeyPermissions and checkAllPermissions only print results to standard output;
 * checkAllPermissions finds every String constant in PermissionConstants by reflection and labels
 * each with its display name.
 */
package com.brarenia.xunjiestar.utils.funpermission

import com.brarenia.xunjiestar.constant.RoleEnum
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper

/**
 * 角色权限判断工具类
 * 统一管理角色权限判断逻辑
 */
object RolePermissionChecker {

    /**
     * 判断当前登录角色是否是经理级别以上
     * 当前角色等于 RoleEnum.MANAGER 时返回 true
     * @return true-经理及以上，false-非经理及以上
     */
    fun isManagerOrAbove(): Boolean {
        // Returns true only for an exact match with RoleEnum.MANAGER; any other value, including
        // null, gives false.
        return LocalRepositoryHelper.getInstance().roleEnum == RoleEnum.MANAGER
    }

    /**
     * 判断是否是领导层角色
     * @param roleId 角色ID
     * @return true-领导层，false-非领导层
     */
    fun isLeadershipRole(roleId: String): Boolean {
        // Tests set membership only, with no hierarchy. R1020 fails here but passes
        // isOrderLeadershipRole, and it is the only ID on which the two sets differ.
        return PermissionConstants.leadershipRoleIds.contains(roleId)
    }


    /**
     * 判断是否是工单领班/领导层的角色
     * @param roleId 角色ID
     * @return true-工单领班/领导层，false-其他角色
     */
    fun isOrderLeadershipRole(roleId: String): Boolean {
        return PermissionConstants.orderLeadersRoleIds.contains(roleId)
    }

    /**
     * 判断是否是工程角色
     * @param roleId 角色ID
     * @return true-工程角色，false-非工程角色
     */
    fun isEngineeringRole(roleId: String): Boolean {
        return PermissionConstants.engineeringRoleIds.contains(roleId)
    }

    /**
     * 判断是否是需要上线提醒的角色
     * @param roleId 角色ID
     * @return true-需要提醒，false-不需要提醒
     */
    fun isNeedRemindGoLineRole(roleId: String): Boolean {
        return PermissionConstants.goLineRemindRoleIds.contains(roleId)
    }



    /**
     * 判断是否是云玑的待办可以看的角色
     * @param roleId 角色ID
     * @return true-是云玑的待办可以看的角色，false-不是
     */
    fun isYunJiToDoRole(roleId: String): Boolean {
        return PermissionConstants.yunJiToDoRoleIds.contains(roleId)
    }

    /**
     * 判断是否是财务相关角色
     * @param roleId 角色ID
     * @return true-财务相关角色，false-不是
     */
    fun isCaiWuRole(roleId: String): Boolean {
        return PermissionConstants.caiWuRoleIds.contains(roleId)
    }

    /**
     * 判断是否是经理/总经理角色
     * @param roleId 角色ID
     * @return true-经理/总经理，false-非经理/总经理
     */
    fun isManagerRole(roleId: String): Boolean {
        return PermissionConstants.managerRoleIds.contains(roleId)
    }

    /**
     * 判断是否是店总角色
     * @param roleId 角色ID
     * @return true-店总，false-非店总
     */
    fun isDianZongRole(roleId: String): Boolean {
        return PermissionConstants.dianZongRoleIds.contains(roleId)
    }

    /**
     * 判断是否是可以编辑建筑物的角色
     * @param roleId 角色ID
     * @return true-可以编辑，false-不可以编辑
     */
    fun isCanEditBuildingRole(roleId: String): Boolean {
        return PermissionConstants.editBuildingRoleIds.contains(roleId)
    }

    /**
     * 判断是否有指定权限（基于缓存的权限数据）
     * @param permissionCode 权限code
     * @return true-有权限，false-无权限
     */
    fun hasPermission(permissionCode: String): Boolean {
        // Returns false whenever the cache has not been loaded, so
        // PermissionCacheManager.initPermissions must run before this gives real answers.
        return PermissionCacheManager.hasPermission(permissionCode)
    }

    /**
     * 判断是否是房间角色
     * @param roleId 角色ID
     * @return true-房间角色，false-非房间角色
     */
    fun isRoomRole(roleId: String): Boolean {
        return PermissionConstants.roomRoleIds.contains(roleId)
    }

    // ================= 动态权限判断 =================

    /**
     * 批量判断多个权限，返回权限状态映射表
     * @param permissionCodes 权限code列表
     * @return Map<权限code, 是否具备>
     */
    fun hasPermissions(vararg permissionCodes: String): Map<String, Boolean> {
        // Each code becomes a key, so repeated arguments collapse into one entry:
        // hasPermissions(HOME, HOME) yields a one-entry map. A call with no arguments yields an
        // empty map.
        return permissionCodes.associateWith { hasPermission(it) }
    }

    /**
     * 清空权限缓存
     */
    fun clearCache() {
        // After this, hasPermission returns false until the cache is loaded again.
        PermissionCacheManager.clearPermissions()
    }


    fun checkKeyPermissions() {
        // Looks up the five codes in one batch. Every argument becomes a key, so each lookup below
        // finds a Boolean rather than null.
        val permissionMap = hasPermissions(
            PermissionConstants.CLEAN_STATS_RECON,
            PermissionConstants.CLEAN_STATS_ADD_RECORD,
            PermissionConstants.LOST_AND_FOUND_MANAGEMENT,
            PermissionConstants.LOST_AND_FOUND_ITEMS,
            PermissionConstants.CREATE_WORK_ORDER
        )

        println("清洁统计-补录记录历史记录权限: ${permissionMap[PermissionConstants.CLEAN_STATS_RECON]}")
        println("清洁统计-补录添加权限: ${permissionMap[PermissionConstants.CLEAN_STATS_ADD_RECORD]}")
        println("客遗管理权限: ${permissionMap[PermissionConstants.LOST_AND_FOUND_MANAGEMENT]}")
        println("遗留物品权限: ${permissionMap[PermissionConstants.LOST_AND_FOUND_ITEMS]}")
        println("新建工单权限: ${permissionMap[PermissionConstants.CREATE_WORK_ORDER]}")
    }

    @Throws(IllegalAccessException::class)
    fun checkAllPermissions() {
        // declaredFields also holds the object's instance field and the private set and map
        // fields. The String type test below leaves only the code constants.
        val declaredFields = PermissionConstants::class.java.declaredFields
        // isAccessible is false on Field objects newly returned by reflection, so in practice this
        // check keeps every String field.
        val permissionFields = declaredFields
            .filter { it.type == String::class.java && !it.isAccessible } // 只拿 String 类型的常量

        // Static fields are read with a null receiver. mapNotNull drops any value that is not a
        // String.
        val permissionCodes = permissionFields.mapNotNull { field ->
            field.isAccessible = true
            field.get(null) as? String
        }

        // The spread operator passes all the collected codes as vararg arguments in a single
        // batched lookup.
        val permissionMap = hasPermissions(*permissionCodes.toTypedArray())

        println("🔑 **权限检查结果**")
        // Iterates the same array whose String fields were made accessible above, so these get
        // calls read the same values. Output order follows reflection order, which is not
        // guaranteed to match declaration order.
        declaredFields.forEach { field ->
            if (field.type == String::class.java) {
                val key = field.get(null) as String
                // Codes with no entry, such as ON_JOB_DETAILS, get the fallback name.
                val permissionName = PermissionConstants.PERMISSION_NAME_MAP[key] ?: "未知权限" // 获取权限名称，找不到就给个默认值
                // Absent keys default to false, the same answer hasPermission gives when the cache
                // is empty.
                val hasAccess = permissionMap[key] ?: false
                println("🔹 权限名称: $permissionName | 权限Code: $key | 是否具备: $hasAccess")
            }
        }
    }


}
