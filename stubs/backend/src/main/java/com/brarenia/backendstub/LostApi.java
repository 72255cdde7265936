// Stand-in for the hotel backend: lost items, consumables, room types, uploaded file records and voice to text.
package com.brarenia.backendstub;

public final class LostApi {
    private final StubState state;

    public LostApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
