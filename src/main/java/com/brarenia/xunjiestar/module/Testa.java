package com.brarenia.xunjiestar.module;

/**
 * 测试类
 */
public class Testa {
}
