/*
 * Keeps an in-memory copy of the current role's permission tree and answers code lookups against
 * it. initPermissions loads the tree from local storage and clearPermissions drops it. Until
 * initPermissions has run, or after the cache is cleared, every lookup returns false.
 */
package com.brarenia.xunjiestar.utils.funpermission

import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.brarenia.xunjiestar.repository.response.RolePermissionChildren

/**
 * 权限缓存管理器
 */
object PermissionCacheManager {

    /**
     * Null means not loaded. Elements and nested child lists may also be null, and lookups skip
     * them.
     */
    private var cachedPermissions: List<RolePermission?>? = null

    /**
     * 初始化权限缓存
     * 从 LocalRepositoryHelper 中读取权限数据
     */
    fun initPermissions() {
        val rolePermiss = LocalRepositoryHelper.getInstance().rolePermiss
        // Replaces the cache as a whole; if the stored role permissions are null, the cache
        // becomes null and every check fails.
        cachedPermissions = rolePermiss?.permissionList
    }

    /**
     * 清空权限缓存
     */
    fun clearPermissions() {
        cachedPermissions = null
    }

    /**
     * 判断是否有指定权限
     * @param permissionCode 权限code
     * @return true-有权限，false-无权限
     */
    fun hasPermission(permissionCode: String): Boolean {
        // Walks top-level, child and grandchild nodes depth-first, with no deeper level searched.
        // Each return inside these inline forEach lambdas exits hasPermission itself at the first
        // match. Example: if P20040 is a child of the second top node, the call returns true
        // without visiting later top nodes.
        cachedPermissions?.forEach { permission ->
            // 检查一级权限本身
            if (permission?.permissionCode == permissionCode) {
                return true
            }

            // 检查二级权限
            permission?.childrenList?.forEach { child: RolePermissionChildren? ->
                if (child?.permissionCode == permissionCode) {
                    return true
                }
                // 检查三级权限
                child?.childrenList?.forEach { grandChild ->
                    if (grandChild?.permissionCode == permissionCode) {
                        return true
                    }
                }
            }
        }
        // Reached when the cache is null or empty, or when no node at any of the three levels has
        // the exact code.
        return false
    }
}
