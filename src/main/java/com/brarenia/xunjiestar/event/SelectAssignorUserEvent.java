package com.brarenia.xunjiestar.event;

/** EventBus payload: the assignor (employee number and name) picked for a cleaning task. */
public class SelectAssignorUserEvent {

    private String assignorUser;
    private String assignorUserName;

    public SelectAssignorUserEvent(String assignorUser, String assignorUserName) {
        this.assignorUser = assignorUser;
        this.assignorUserName = assignorUserName;
    }

    public String getAssignorUser() {
        return assignorUser;
    }

    public String getAssignorUserName() {
        return assignorUserName;
    }
}
