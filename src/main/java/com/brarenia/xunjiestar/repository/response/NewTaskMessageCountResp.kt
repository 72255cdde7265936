/*
 * Holds three nullable counts, dwx, fwz and djd, each defaulting to zero.
 */
package com.brarenia.xunjiestar.repository.response

class NewTaskMessageCountResp {
    /**
     * dwx :2
     * fwz :0
     * djd :0
     */
    var dwx: Int? = 0
    var fwz: Int? = 0
    var djd: Int? = 0
}
