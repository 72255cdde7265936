/*
 * Carries an unread count, defaulting to zero, plus an untyped list.
 */
package com.brarenia.xunjiestar.repository.response

class MessageCountResp {

    /**
     * unreadCount : 4
     */
    var unreadCount: Int? = 0
    var groulist: List<Any>? = null

}
