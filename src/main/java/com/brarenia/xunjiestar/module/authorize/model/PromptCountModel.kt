/*
 * Holds one promptCount value as nullable text, null until set.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class PromptCountModel(
    var promptCount: String? = null
)
