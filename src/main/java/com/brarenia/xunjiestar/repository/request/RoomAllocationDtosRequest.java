package com.brarenia.xunjiestar.repository.request;

import java.util.List;

/**
 * Wraps a list of allocation requests so that several allocations travel in one body.
 */
public class RoomAllocationDtosRequest {

    private List<RoomAllocationRequest> paraDtos;

    public List<RoomAllocationRequest> getParaDtos() {
        return paraDtos;
    }

    /**
     * Keeps the caller's list by reference. paraDtos stays null until set.
     */
    public void setParaDtos(List<RoomAllocationRequest> paraDtos) {
        this.paraDtos = paraDtos;
    }


}
