/*
 * Tests HandleData's static helpers with fixed inputs and exact expected strings: the statistics
 * texts, the random-list makers, the preview shortening and the list and string conversions.
 * Random results are checked by properties such as range, order and distinctness rather than by
 * value.
 */
package com.pelletro.statistics_number;

import static org.junit.Assert.*;

import com.pelletro.statistics_number.Handle.HandleData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HandleData's rules: statistics text, random lists, preview and list/string helpers. */
@RunWith(RobolectricTestRunner.class)
public class HandleDataTest {
    /**
     * Returns a mutable copy, so sorted() and the code under test may reorder it.
     */
    private static List<Integer> list(Integer... v) { return new ArrayList<>(Arrays.asList(v)); }

    private static List<Integer> sorted(List<Integer> l, boolean up) {
        List<Integer> s = new ArrayList<>(l);
        // A null comparator sorts in natural order, and reverseOrder gives the descending list to
        // compare against.
        s.sort(up ? null : Collections.reverseOrder());
        return s;
    }

    @Test
    public void resultTextWithMoreThanSixDistinctValues() {
        // The 14 values sum to 50, and the mean 50/14 prints as 3.57. With seven distinct values,
        // the top-six and bottom-six frequency lines overlap; 1 occurs most often and 7 least.
        assertEquals("数量是：14\n随机数总和是：50\n最大值是：7\n最小值是：1\n平均数是：3.57\n众数是：1\n单数是：7\n"
                        + "频率前6的数：1  2  3  4  5  6\n频率后6的数：2  3  4  5  6  7",
                HandleData.statisics_result(list(4, 1, 7, 2, 1, 3, 5, 6, 2, 3, 4, 5, 6, 1)));
    }

    @Test
    public void statisticsTextWithFewValuesAndNegativeSum() {
        // For 5, 2, 9, 5, 2, 5 the sum is 28 and the mean 28/6 is 4.67. With only three distinct
        // values, both frequency lines list all three. This text has no count line, unlike
        // statisics_result.
        assertEquals("随机数总和是：28\n最大值是：9\n最小值是：2\n平均数是：4.67\n众数是：5\n单数是：9\n"
                + "频率前3的数：2  5  9\n频率后3的数：2  5  9", HandleData.statisics(list(5, 2, 9, 5, 2, 5)));
        // A negative element replaces the sum and mean lines with fixed text, while max, min, mode
        // and single are still computed from the values.
        assertTrue(HandleData.statisics(list(1, -5, 1)).startsWith(
                "随机数总和是：无法计算\n最大值是：1\n最小值是：-5\n平均数是：无法计算\n众数是：1\n单数是：-5\n"));
    }

    @Test
    public void randomsCoverTheInclusiveRangeInTheOrderOfTheSortCode() {
        // 200 draws over the five values -2..2 are expected to hit both ends, which shows the
        // range is inclusive. Sort code 1 returns them ascending.
        List<Integer> up = HandleData.Randoms(-2, 2, 200, 1);
        assertEquals(new HashSet<>(list(-2, -1, 0, 1, 2)), new HashSet<>(up));
        assertEquals(sorted(up, true), up);
        List<Integer> down = HandleData.Randoms(5, 9, 40, 2);
        assertEquals(sorted(down, false), down);
        assertTrue(down.stream().allMatch(v -> v >= 5 && v <= 9));
        // Sort code 0 keeps the order of drawing, and 60 draws from a million values are
        // practically never already sorted.
        List<Integer> asMade = HandleData.Randoms(1, 1000000, 60, 0);
        assertEquals(60, asMade.size());
        assertNotEquals(sorted(asMade, true), asMade);
    }

    @Test
    public void nRandomsGiveDistinctValues() {
        // Asking for five distinct values from 3..7 forces each value exactly once, so the sorted
        // result is known exactly for codes 1 and 2.
        assertEquals(list(3, 4, 5, 6, 7), HandleData.nRandoms(3, 7, 5, 1));
        assertEquals(list(7, 6, 5, 4, 3), HandleData.nRandoms(3, 7, 5, 2));
        List<Integer> any = HandleData.nRandoms(-50, 50, 60, 0);
        assertEquals(60, new HashSet<>(any).size());
        assertTrue(any.stream().allMatch(v -> v >= -50 && v <= 50));
    }

    @Test
    public void previewIsCutAtTheLastWholeItem() {
        // Items are joined with ", ", and the cut falls after the last whole item that fits,
        // ending with "…". A short list comes back whole, without it.
        assertEquals("1, 22, 333, 4444,…", HandleData.conversion(Arrays.asList("1", "22", "333", "4444", "55555")));
        assertEquals("1, 22, 333", HandleData.conversion(Arrays.asList("1", "22", "333")));
    }

    @Test
    public void listAndStringHelpers() {
        List<String> l = Arrays.asList("7", "-8", "9");
        assertEquals("7、 -8、 9", HandleData.handle_listtostring(l, "、"));
        assertEquals("7  -8  9", HandleData.handle_listtostring(l));
        // Nested brackets and a trailing newline are stripped, giving the flat list of inner items
        // in order.
        assertEquals(l, HandleData.StringToList01("[[7, -8], [9]]\n"));
        // Spaces anywhere are removed before parsing, so " -4 2 " gives -42, but a decimal point
        // still throws.
        assertEquals(Integer.valueOf(-42), HandleData.StringToInt(" -4 2 "));
        assertThrows(NumberFormatException.class, () -> HandleData.StringToInt("4.2"));
    }
}
