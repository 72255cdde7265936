/*
 * Lists source codes for the status dictionary, each exposed through code.
 */
package com.brarenia.xunjiestar.constant

/*
* 状态字典
* */
enum class StaSourceEnum(val code: String) {
    STATUS("STATUS"),
    FP("FP"),
    TZ("TZ"),
    EXM("RXM"),
    TAG("TAG");
}
