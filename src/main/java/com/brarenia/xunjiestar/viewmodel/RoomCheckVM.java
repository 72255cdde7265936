/*
 * A view-model class with no fields or methods.
 */
package com.brarenia.xunjiestar.viewmodel;

public class RoomCheckVM {
}
