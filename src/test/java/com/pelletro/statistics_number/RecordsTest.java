/*
 * Stores two Numbers rows through the application's insertData and reads them back with queryAll,
 * checking that the list fields come back as the same strings and that a row stored with null
 * lists gives null.
 */
package com.pelletro.statistics_number;

import static org.junit.Assert.*;

import com.pelletro.statistics_number.Enity.Numbers;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Numbers rows through the app's DaoSession. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private final StatisticsNumberApplication app = StatisticsNumberApplication.getInstance();

    @Test
    public void listColumnsRoundTripThroughTheConverter() {
        // The second list has a comma-space and brackets inside its elements, so a converter that
        // joins and splits on those marks would not give back the same two strings.
        Numbers late = new Numbers(null, "2024-05-02 08:00:00", Arrays.asList("1", "2"),
                Arrays.asList("a, b", "[c]"), "范围：1-2", "s", "f", null, null);
        Numbers early = new Numbers(null, "2024-05-01 09:30:00", null, null, "范围：0-9", null, null, null, null);
        app.insertData(late);
        app.insertData(early);
        // Index 0 is the row inserted first, not the earlier date string: late goes in before
        // early, so the test depends on queryAll returning rows in insertion order rather than
        // sorted by the date text.
        Numbers back = app.queryAll(Numbers.class).get(0);
        // The id was given as null, so this only matches if insertData sets the generated id on
        // the late object.
        assertEquals(late.getId(), back.getId());
        assertEquals(Arrays.asList("1", "2"), back.getData01());
        assertEquals(Arrays.asList("a, b", "[c]"), back.getData02());
        assertEquals("范围：1-2 s f", back.getData03() + " " + back.getData04() + " " + back.getData05());
        assertNull(app.queryAll(Numbers.class).get(1).getData01());
    }
}
