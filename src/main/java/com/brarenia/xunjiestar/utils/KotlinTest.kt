package com.brarenia.xunjiestar.utils

/**
 * Kotlin classes are public and final by default.
 */
class KotlinTest {  //  默认 public

}
