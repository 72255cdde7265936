// Stand-in for the hotel backend: service work orders, work-order messages, the message centre and the Mine pages.
package com.brarenia.backendstub;

public final class WorkOrderApi {
    private final StubState state;

    public WorkOrderApi(StubState state) { this.state = state; }

    public void register(Router r) {
    }
}
