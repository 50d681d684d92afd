/*
 * Drives MainActivity's generate tab through its real fields and button under Robolectric.
 * generate() fills min, max and count, clicks the button, runs the main looper and returns the
 * latest toast; grid() reads the numbers shown in the result list. Invalid ranges and counts must
 * only toast, unparsable fields are reset and then used, and with no stored rules the numbers are
 * drawn without repeats. The last test stores the consent flag first and checks that FirstActivity
 * goes straight to the splash ad.
 */
package com.pelletro.statistics_number;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.statistics_number.AD.FirstActivity;
import com.pelletro.statistics_number.AD.TouTiao.TouTiaoSplashActivity;
import com.pelletro.statistics_number.Enity.Numbers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Random_generate's input rules on the real screen, and the stored consent flag. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {
    /**
     * Set by open(); each test opens a fresh activity before using the helpers.
     */
    private MainActivity a;

    private void open() { a = Robolectric.buildActivity(MainActivity.class).setup().get(); }

    private EditText field(int id) { return a.findViewById(id); }

    private String generate(String min, String max, String count) {
        field(R.id.generate_min).setText(min);
        field(R.id.generate_max).setText(max);
        field(R.id.generate_number).setText(count);
        a.findViewById(R.id.generate_generate).performClick();
        // Idling runs the posted work so any toast exists before it is read; the result is null
        // when nothing warned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private List<Integer> grid() {
        RecyclerView rv = a.findViewById(R.id.generate_result);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView t = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyle_dialog02_t1);
            // Fails if a cell has not been laid out, since findViewHolderForAdapterPosition then
            // returns null.
            shown.add(Integer.parseInt(t.getText().toString()));
        }
        return shown;
    }

    private int gridSize() { return ((RecyclerView) a.findViewById(R.id.generate_result)).getAdapter().getItemCount(); }

    /** The grid shows n numbers and the record is saved (so no save is left running). */
    private void shown(int n) throws InterruptedException {
        // Requires exactly one stored record, so it relies on the database being empty when the
        // test starts.
        JobsTest.waitFor(() -> gridSize() == n && StatisticsNumberApplication.getInstance().queryAll(Numbers.class).size() == 1);
    }

    @Test
    public void badInputOnlyWarns() {
        open();
        // Each call hits a different check; equal min and max is rejected, so max must be strictly
        // greater than min.
        assertEquals("最大值必须大于最小值", generate("5", "5", "1"));
        assertEquals("随机个数不能为0", generate("1", "5", "0"));
        // 1000000001 is one above the largest allowed max, and -100000000 one below the smallest
        // allowed min.
        assertEquals("最大值不能超过1000000000", generate("1", "1000000001", "1"));
        assertEquals("最小值不能超过-99999999", generate("-100000000", "5", "1"));
        // None of the rejected inputs opened any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unparsableFieldsAreResetToTheirDefaults() throws Exception {
        open();
        // Unparsable text gives no toast: the fields are reset to 0, 1 and 1 and generation goes
        // ahead, so the single number is 0 or 1.
        assertNull(generate("-", "", "x"));
        assertEquals("0 1 1", field(R.id.generate_min).getText() + " " + field(R.id.generate_max).getText()
                + " " + field(R.id.generate_number).getText());
        shown(1);
        assertTrue(grid().get(0) == 0 || grid().get(0) == 1);
    }

    @Test
    public void withoutStoredRulesNumbersDoNotRepeat() throws Exception {
        open();
        generate("1", "5", "6");
        // Six distinct numbers cannot come from 1..5, so a toast is shown. The wait also needs the
        // latest dialog closed, since a dialog appears during the attempt.
        JobsTest.waitFor(() -> "不重复时，随机个数不能大于最小值与最大值的差值".equals(ShadowToast.getTextOfLatestToast())
                && !ShadowDialog.getLatestDialog().isShowing());
        generate("1", "5", "5");
        // Five distinct numbers from 1..5 must be every value once, which the sorted comparison
        // checks.
        shown(5);
        List<Integer> shown = grid();
        shown.sort(null);
        assertEquals(List.of(1, 2, 3, 4, 5), shown);
    }

    @Test
    public void storedConsentSkipsTheDialogAndShowsTheSplashAd() {
        // commit() writes synchronously, so the flag is stored before FirstActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("DataUtil_1", 0).edit().putBoolean("data", true).commit();
        FirstActivity f = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(TouTiaoSplashActivity.class.getName(),
                shadowOf(f).getNextStartedActivity().getComponent().getClassName());
    }
}
