// Stand-in for the hotel backend: cleaning allocation, floor allocation, schedules, shifts, planned sanitation, cleaning settings.
package com.brarenia.backendstub;

public final class DispatchApi {
    private final StubState state;

    public DispatchApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
