// Stand-in for the hotel backend: statistics computed from the records, app update, push.
package com.brarenia.backendstub;

public final class StatisticsApi {
    private final StubState state;

    public StatisticsApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
