package com.brarenia.xunjiestar.event;

/** EventBus signal, without payload, that a room's info popup should open. */
public class ShowRoomInfoPopEvent {
}
