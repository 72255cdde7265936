/*
 * Tells whether a RoomStateColor is solid or a two-colour gradient.
 */
package com.brarenia.xunjiestar.constant

enum class RoomStateColorType { SOLID_COLOR, GRADIENT_COLORS }
