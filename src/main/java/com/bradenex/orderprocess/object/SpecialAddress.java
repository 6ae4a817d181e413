package com.bradenex.orderprocess.object;

import java.util.ArrayList;
import java.util.List;

/**
 * A building found on a street (the special-address lookup); the re-export screen keeps a list of
 * them while the customer address is picked.
 */
public class SpecialAddress {
    /** The building: the first entry of the lookup's group. */
    public BuildingAddress building;
    /** The addresses in the building: the group's other entries. */
    public List<BuildingAddress> addresses = new ArrayList<>();
}
