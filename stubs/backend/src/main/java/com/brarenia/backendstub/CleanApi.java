// Stand-in for the hotel backend: cleaning tasks and inspection.
package com.brarenia.backendstub;

public final class CleanApi {
    private final StubState state;

    public CleanApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
