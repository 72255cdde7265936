/*
 * Declares an empty SystemUtils object with no members.
 */
package com.brarenia.xunjiestar.utils

object SystemUtils
