/*
 * Thread-safe FIFO of audio URLs; poll returns null when empty, which VoiceService treats as idle.
 */
package com.brarenia.xunjiestar.jpush;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VoiceQueue {
    private final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();

    public void offer(String url){
        queue.offer(url);
    }

    public String poll(){
        return queue.poll();
    }
}
