/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brarenia.xunjiestar.repository.request;

public class BaseTestRequest {
}
