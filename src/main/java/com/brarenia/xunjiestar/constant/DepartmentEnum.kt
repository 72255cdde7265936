/*
 * Lists departments, each holding its Chinese display label in code.
 */
package com.brarenia.xunjiestar.constant

enum class DepartmentEnum(val code: String) {
    ROOM("客房部"),
    LOBBY("前厅部"),
    MANAGER("总经办"),
    ENGINEERING("工程部"),
    OTHER("其他")
}
