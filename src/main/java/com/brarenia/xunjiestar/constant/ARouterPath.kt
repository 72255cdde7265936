package com.brarenia.xunjiestar.constant

/** Route paths shared by @Route declarations and navigation calls. */
object ARouterPath {
    const val RoomStatusDetailActivityPath = "/roomstatus/RoomStatusDetailActivity"
}
