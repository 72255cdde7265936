/*
 * Declares BCModel as an empty class with no fields, methods or state.
 */
package com.brarenia.xunjiestar.module.allocation.model

class BCModel
