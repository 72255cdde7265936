/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.brarenia.xunjiestar.ext

class StringExt
