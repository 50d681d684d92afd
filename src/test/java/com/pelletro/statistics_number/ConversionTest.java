/*
 * Checks Conversion_Adapter's unit conversions in two ways. The weight and time methods are called
 * directly with a source unit, a value and a target unit, and the formatted string is compared.
 * The Length screen is run under Robolectric: a test types into one row's field, runs the main
 * looper and reads every row. The tall-screen qualifier keeps all eight rows laid out, so each has
 * a view holder.
 */
package com.pelletro.statistics_number;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.statistics_number.Page.Tools.Length;
import com.pelletro.statistics_number.Tools.Conversion_Adapter;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Conversion_Adapter's weight, time and length conversions. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    /**
     * Built with an empty list because only the conversion methods are used, never the adapter's
     * rows.
     */
    private final Conversion_Adapter c = new Conversion_Adapter(RuntimeEnvironment.getApplication(), new ArrayList<>());

    @Test
    public void weightGoesThroughKilograms() {
        // Results are compared as strings: 2.0 of the first unit must print as "2000000" exactly,
        // so a form such as "2000000.0" would fail.
        assertEquals("2000000", c.ChangetoUnitweight("吨", 2.0, "克"));
        assertEquals("1", c.ChangetoUnitweight("公顷", 10.0, "吨"));
        assertEquals("5", c.ChangetoUnitweight("克", 1.0, "克拉"));
        assertEquals("1", c.ChangetoUnitweight("克拉", 5000.0, "千克(公斤)"));
        assertEquals("1000", c.ChangetoUnitweight("毫克", 1.0, "微克"));
        assertEquals("1", c.ChangetoUnitweight("微克", 1000.0, "毫克"));
        assertEquals("0.5", c.ChangetoUnitweight("千克(公斤)", 50.0, "公顷"));
    }

    @Test
    public void timeGoesThroughSeconds() {
        assertEquals("12", c.ChangetoUnittime("年", 1.0, "月"));
        assertEquals("1", c.ChangetoUnittime("月", 12.0, "年"));
        assertEquals("7", c.ChangetoUnittime("周", 1.0, "天"));
        assertEquals("2", c.ChangetoUnittime("天", 14.0, "周"));
        assertEquals("120", c.ChangetoUnittime("时", 2.0, "分"));
        assertEquals("1", c.ChangetoUnittime("分", 60.0, "时"));
        // 1500 milliseconds gives "1.5" seconds, so fractional results keep their decimals and
        // whole ones drop them.
        assertEquals("1.5", c.ChangetoUnittime("毫秒", 1500.0, "秒"));
        assertEquals("3000", c.ChangetoUnittime("秒", 3.0, "毫秒"));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void lengthScreenConvertsTheTypedRowIntoTheOthers() {
        Length l = Robolectric.buildActivity(Length.class).setup().get();
        RecyclerView rv = l.findViewById(R.id.length_custom);
        // Row 3 is the one typed into; the expected values cover rows 0 to 7, and row 3 keeps the
        // 5 itself.
        EditText cm = row(rv, 3);
        cm.requestFocus();
        cm.setText("5");
        // Advancing the looper lets the posted updates of the other rows run before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String[] want = {"0.05", "0.00005", "0.5", "5", "50", "50000", "50000000", "1.5"};
        for (int i = 0; i < want.length; i++) {
            assertEquals("row " + i, want[i], row(rv, i).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void typingInEachRowInTurnKeepsWhatWasTyped() {
        Length l = Robolectric.buildActivity(Length.class).setup().get();
        RecyclerView rv = l.findViewById(R.id.length_custom);
        // Typing "1." leaves a trailing point in each row in turn; the conversion it starts must
        // not rewrite the focused row's own text.
        for (int i = 0; i < 8; i++) {
            EditText e = row(rv, i);
            e.requestFocus();
            e.setText("1.");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals("row " + i, "1.", row(rv, i).getText().toString());
        }
    }

    private static EditText row(RecyclerView rv, int i) {
        // Throws a NullPointerException if the row has no view holder, for example when it was
        // never laid out.
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.conversion_e1);
    }
}
