/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.brarenia.xunjiestar.constant

class RolePermissConstant
