/*
 * Pairs a drawable of unspecified type with a display name and a code string.
 */
package com.brarenia.xunjiestar.model;

public class RoomStatusExampleModel {

    public Object drawable;
    public String name;
    public String code;

    public RoomStatusExampleModel(Object drawable, String name, String code) {
        this.drawable = drawable;
        this.name = name;
        this.code = code;
    }
}
