/*
 * Checks the mapping from a pick-address response to the domain order: the expected name joins the
 * address parts with commas, and the id passes through.
 */
package com.bradenex.orderprocess.mm.data.mapper;

import static org.junit.Assert.assertEquals;

import com.bradenex.orderprocess.mm.data.response.PickAddressOrderDto;
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder;

import org.junit.Test;

public class PickAddressMapperTest {

    @Test
    public void pickAddressNameJoinsThePartsStreetBeforeWard() {
        PickAddressOrder withStreet = PickAddressMapperKt.toPickAddressOrder(
                new PickAddressOrderDto(7, "12 A", "", "Ward 1", "Street B", "District C", "Province D"));
        // A non-empty street value is kept, and both the ward value and the empty hamlet value are
        // dropped.
        assertEquals("12 A, Street B, District C, Province D", withStreet.getName());
        // Boxing the expected id makes JUnit compare two objects, which matches the Integer
        // getter.
        assertEquals(Integer.valueOf(7), withStreet.getPickAddressId());

        PickAddressOrder withHamlet = PickAddressMapperKt.toPickAddressOrder(
                new PickAddressOrderDto(8, "3 Lane", "Hamlet H", "Ward 1", null, "District C", "Province D"));
        assertEquals("3 Lane, Hamlet H, Ward 1, District C, Province D", withHamlet.getName());
    }

    @Test
    public void pickAddressNameLeavesMissingPartsBlank() {
        PickAddressOrder noWard = PickAddressMapperKt.toPickAddressOrder(
                new PickAddressOrderDto(9, "12 A", null, null, null, "District C", "Province D"));
        // With hamlet, ward and street all null, a single empty slot stands between the address
        // and the district.
        assertEquals("12 A, , District C, Province D", noWard.getName());
    }
}
