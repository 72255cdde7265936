/*
 * Holds a building's name together with its list of floor groupings.
 */
package com.brarenia.xunjiestar.model;

import java.util.List;

public class BuildingSortedModel {
    public String building;
    public List<FloorSortedModel> floorSortedModel;
}
