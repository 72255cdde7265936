// Stand-in for the hotel backend: repair orders and repair inspection.
package com.brarenia.backendstub;

public final class RepairApi {
    private final StubState state;

    public RepairApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
