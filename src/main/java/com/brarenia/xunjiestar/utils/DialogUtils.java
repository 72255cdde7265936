/*
 * A class with no fields or methods, so it offers no behavior.
 */
package com.brarenia.xunjiestar.utils;

public class DialogUtils {
}
