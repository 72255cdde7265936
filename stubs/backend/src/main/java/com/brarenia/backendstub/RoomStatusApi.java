// Stand-in for the hotel backend: room status board, room sheet, room logs, second re-check, cleaning registration.
package com.brarenia.backendstub;

public final class RoomStatusApi {
    private final StubState state;

    public RoomStatusApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
