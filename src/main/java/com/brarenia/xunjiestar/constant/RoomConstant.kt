/*
 * Declares an empty class with no members or constants.
 */
package com.brarenia.xunjiestar.constant

class RoomConstant
