/*
 * Checks that LengthUnit.convertFrom converts through each unit's size in millimetres, given as
 * the first constructor argument.
 */
package uk.co.mirilix.scale;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LengthUnitTest
{
    @Test
    public void convertsBetweenUnitsThatAreNotMillimetres()
    {
        LengthUnit inch = new LengthUnit(25.4d, "in", 0);
        LengthUnit foot = new LengthUnit(304.8d, "ft", 0);
        LengthUnit kilometre = new LengthUnit(1000000d, "km", 0);
        assertEquals(12d, inch.convertFrom(foot, 1d), 1e-9);
        // 1000 ft is 304800 mm, and over 1000000 mm per km that is 0.3048.
        assertEquals(0.3048d, kilometre.convertFrom(foot, 1000d), 1e-12);
    }
}
