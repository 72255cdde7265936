/*
 * An empty class with no fields or methods, so it holds no data.
 */
package com.brarenia.xunjiestar.repository.response;

public class BaseData {
}
