/*
 * Runs each feature of the app end to end under Robolectric, through its screens: consent, splash
 * and reward ads, tabs, generating, copying, statistics, history with share, delete and sort, the
 * unit converters, settings, stored rules and the web page. Shared static helpers do the plumbing.
 * waitFor spins the main looper until a condition holds, and generate fills the generate tab and
 * waits for both the grid and the stored record. layout measures a view at a fixed size so its
 * children exist, and row, popup, text and started read the resulting views and intents.
 * Generation saves in the background, so tests wait on the database instead of asserting right
 * after a click.
 */
package com.pelletro.statistics_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.CustomView.MyTexttview01;
import com.pelletro.statistics_number.AD.FirstActivity;
import com.pelletro.statistics_number.AD.TouTiao.TTAdManagerHolder;
import com.pelletro.statistics_number.AD.TouTiao.TouTiaoRewardVideoActivity;
import com.pelletro.statistics_number.AD.TouTiao.TouTiaoSplashActivity;
import com.pelletro.statistics_number.Enity.Numbers;
import com.pelletro.statistics_number.Page.Random.Random_Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** One test a job of the app, each used through the app's screens as a person would. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Robolectric's application context, used for the clipboard and preferences checks.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, give work on other
        // threads time to finish and post back. The final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private String clipboard() {
        // Idles first because CopyToClipboard posts the copy to the main looper, so the clip is
        // only set once that runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Throws when nothing was ever copied, since getPrimaryClip then returns null.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String started(Activity activity) {
        // Each call removes the intent it returns, so two calls read two different starts. The
        // queue is shared by all activities, so it also sees starts made by other screens.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void consentDialogLinksWarnsAndAgrees() {
        // setup() runs create, start and resume; with no stored consent, that shows the consent
        // dialog.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        MyTexttview01 msg = dialog.findViewById(R.id.msg);
        // The message text carries clickable spans: links[0] opens the service agreement and
        // links[1] the privacy policy, both in WebViewActivity.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        links[0].onClick(msg);
        Intent page = shadowOf(first).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("《服务协议》", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/server.html"));
        links[1].onClick(msg);
        assertTrue(shadowOf(first).getNextStartedActivity().getStringExtra("url").endsWith("/private.html"));

        // Confirming with the box unchecked only warns and leaves the dialog showing.
        dialog.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先同意隐私政策！", toast());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.start_dialog01_check01)).setChecked(true);
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores the flag, starts the ad SDK holder and opens the splash screen.
        assertTrue(app.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("data", false));
        assertNotNull(TTAdManagerHolder.get());
        assertEquals(TouTiaoSplashActivity.class.getName(), started(first));
    }

    @Test
    public void cancelClosesTheApp() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Cancel finishes FirstActivity without storing consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        assertFalse(app.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("data", false));
    }

    @Test
    public void splashAdEndsInMainActivity() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.start_dialog01_check01)).setChecked(true);
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent splash = shadowOf(first).getNextStartedActivity();
        TouTiaoSplashActivity ad = Robolectric.buildActivity(TouTiaoSplashActivity.class, splash).setup().get();
        // After four seconds of looper time the splash screen must have finished itself,
        // MainActivity must have been started, and FirstActivity must be finishing too. The start
        // is read through first because the started-intent queue is shared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), started(first));
        assertTrue(first.isFinishing());
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void layout(View view) {
        // Measuring and laying out at 1080x1920 makes a RecyclerView create its child views, which
        // getChildAt reads; without it those children may not exist.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Generates count numbers from min to max on the Random_generate tab and waits for the grid. */
    static RecyclerView generate(Activity main, String min, String max, int count) throws InterruptedException {
        ((EditText) main.findViewById(R.id.generate_min)).setText(min);
        ((EditText) main.findViewById(R.id.generate_max)).setText(max);
        ((EditText) main.findViewById(R.id.generate_number)).setText(String.valueOf(count));
        RecyclerView grid = main.findViewById(R.id.generate_result);
        main.findViewById(R.id.generate_generate).performClick();
        // Waits for the grid count and for a saved record together, so the save has finished
        // before the test reads the database.
        waitFor(() -> grid.getAdapter().getItemCount() == count
                && StatisticsNumberApplication.getInstance().queryAll(Numbers.class).size() > 0);
        layout(grid);
        return grid;
    }

    @Test
    public void rewardVideoEndsWithThanks() throws Exception {
        // The ad SDK is started directly because this test does not go through the consent screen.
        StatisticsNumberApplication.getInstance().startInit();
        MainActivity main = main();
        // Both the generate tab's back item and the tool tab's menu item open the reward video
        // screen; the first intent is kept to build that screen.
        main.findViewById(R.id.generate_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_back).performClick();
        Intent reward = shadowOf(main).getNextStartedActivity();
        assertEquals(TouTiaoRewardVideoActivity.class.getName(), reward.getComponent().getClassName());
        main.findViewById(R.id.tool_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_menu).performClick();
        assertEquals(TouTiaoRewardVideoActivity.class.getName(), started(main));
        TouTiaoRewardVideoActivity ad = Robolectric.buildActivity(TouTiaoRewardVideoActivity.class, reward).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper idles, the reward screen has finished and shown the thank-you toast.
        assertTrue(ad.isFinishing());
        assertEquals("感谢支持！", toast());

        // A request that fails to load ends the same way.
        java.lang.reflect.Field manager = TTAdManagerHolder.class.getDeclaredField("sTTAdManager");
        manager.setAccessible(true);
        manager.set(null, new com.bytedance.sdk.openadsdk.NoFillAdManager(app));
        // Resetting toasts ensures the thank-you checked below comes from this second attempt.
        ShadowToast.reset();
        try {
            main.findViewById(R.id.tool_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_menu).performClick();
            ad = Robolectric.buildActivity(TouTiaoRewardVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ad.isFinishing());
            assertEquals("感谢支持！", toast());
        } finally {
            manager.set(null, null);
        }
    }

    @Test
    public void tabsShowOneFragmentEach() {
        MainActivity main = main();
        // isShown is true only when a view and all its ancestors are visible, so it shows which
        // tab's fragment is on screen.
        View random = main.findViewById(R.id.generate_result);
        View tool = main.findViewById(R.id.tool_custom);
        View set = main.findViewById(R.id.set_items);
        assertTrue(random.isShown() && !tool.isShown() && !set.isShown());
        main.findViewById(R.id.main_tab_tool).performClick();
        assertTrue(!random.isShown() && tool.isShown() && !set.isShown());
        main.findViewById(R.id.main_tab_set).performClick();
        assertTrue(!random.isShown() && !tool.isShown() && set.isShown());
        main.findViewById(R.id.main_tab_random).performClick();
        assertTrue(random.isShown());
    }

    @Test
    public void generateSavesARecordAndItsFile() throws Exception {
        RecyclerView grid = generate(main(), "1", "20", 10);
        List<Numbers> records = StatisticsNumberApplication.getInstance().queryAll(Numbers.class);
        assertEquals(1, records.size());
        // Data03 holds the range label and Data05 the path of a text file whose lines are read
        // back as the numbers.
        assertEquals("范围：1-20", records.get(0).getData03());
        List<String> saved = com.pelletro.statistics_number.Utils.ReadWriteFile.readTxt(records.get(0).getData05());
        assertEquals(10, saved.size());
        // Without stored rules the numbers are distinct, so the ten saved values are all
        // different, and the file keeps the grid's order.
        assertEquals(10, new java.util.HashSet<>(saved).size());
        assertEquals(saved.get(0), text(grid.getChildAt(0), R.id.recyle_dialog02_t1));
    }

    @Test
    public void copyOneAndAll() throws Exception {
        MainActivity main = main();
        RecyclerView grid = generate(main, "1", "20", 8);
        // Clicking one cell copies only that cell's number and shows a toast.
        grid.getChildAt(2).findViewById(R.id.recyle_dialog02_t1).performClick();
        assertEquals(text(grid.getChildAt(2), R.id.recyle_dialog02_t1), clipboard());
        assertEquals("复制成功！", toast());
        main.findViewById(R.id.generate_copy).performClick();
        waitFor(() -> "全部数字都复制成功了".equals(toast()));
        // Without stored rules, copy-all joins the numbers with two spaces, so splitting gives all
        // eight in grid order.
        String[] all = clipboard().split("  ");
        assertEquals(8, all.length);
        assertEquals(text(grid.getChildAt(7), R.id.recyle_dialog02_t1), all[7]);
    }

    @Test
    public void statisticsOfTheShownNumbers() throws Exception {
        MainActivity main = main();
        generate(main, "1", "10", 10);
        main.findViewById(R.id.generate_statistics).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tips_content) != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", text(tips.getWindow().getDecorView(), R.id.tips_title));
        String content = text(tips.getWindow().getDecorView(), R.id.tips_content);
        // Ten distinct numbers from 1..10 must be every value once: the sum is 55, the mean prints
        // as 5.50, and no mode is reported, so it shows null.
        assertTrue(content, content.startsWith("随机数总和是：55\n最大值是：10\n最小值是：1\n平均数是：5.50\n众数是：null"));
        tips.findViewById(R.id.tips_sure).performClick();
        assertFalse(tips.isShowing());
    }

    /** Opens the history from Random_generate's title bar menu and waits for its rows. */
    private Random_Look history(Activity main, int rows) throws InterruptedException {
        // The menu click records a start intent, which is then used to build Random_Look, because
        // Robolectric does not launch started activities itself.
        main.findViewById(R.id.generate_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_menu).performClick();
        Random_Look look = Robolectric.buildActivity(Random_Look.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView his = look.findViewById(R.id.look_his);
        waitFor(() -> his.getAdapter().getItemCount() == rows);
        layout(his);
        return look;
    }

    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        layout(list);
        return list.getChildAt(position);
    }

    /** The texts of the popup window's items that Random_Look shows for a row. */
    static View popup() {
        // A popup window is not part of the activity's view tree, so its view is reached through
        // the window roots that WindowManagerGlobal tracks.
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // The last root name is the most recently added window, which is the popup just opened.
        return global.getRootView(names[names.length - 1]).findViewById(R.id.chu_poup_lin01);
    }

    @Test
    public void historyShowsSharesAndDeletesARecord() throws Exception {
        MainActivity main = main();
        generate(main, "1", "10", 10);
        Random_Look look = history(main, 1);
        // Clicking a row shows that record's statistics, including the count of 10 and the 1..10
        // sum of 55.
        row(look, R.id.look_his, 0).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("结果查询", text(tips.getWindow().getDecorView(), R.id.tips_title));
        assertTrue(text(tips.getWindow().getDecorView(), R.id.tips_content).contains("数量是：10\n随机数总和是：55"));

        // The row's right-hand item opens a popup whose items view (0), share (1) and delete (2)
        // the record.
        row(look, R.id.look_his, 0).findViewById(com.pelletro.mylibrary.R.id.lib_item_right).performClick();
        android.view.ViewGroup items = (android.view.ViewGroup) popup();
        assertEquals("查看", ((TextView) items.getChildAt(0)).getText().toString());
        items.getChildAt(1).performClick();
        Intent share = shadowOf(look).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its text holds both the statistics
        // and the generated numbers.
        String shared = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("随机数总和是：55") && shared.contains("生成数字是："));

        // The file path is read before deleting so the test can check the file goes away with the
        // row.
        String file = StatisticsNumberApplication.getInstance().queryAll(Numbers.class).get(0).getData05();
        row(look, R.id.look_his, 0).findViewById(com.pelletro.mylibrary.R.id.lib_item_right).performClick();
        ((android.view.ViewGroup) popup()).getChildAt(2).performClick();
        android.app.AlertDialog sure = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the alert removes the database row, the record's file and the list entry.
        sure.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, StatisticsNumberApplication.getInstance().queryAll(Numbers.class).size());
        assertFalse(new java.io.File(file).exists());
        assertEquals(0, ((RecyclerView) look.findViewById(R.id.look_his)).getAdapter().getItemCount());
    }

    @Test
    public void batchDeleteTheCheckedRecords() throws Exception {
        MainActivity main = main();
        generate(main, "1", "10", 5);
        Thread.sleep(1000); // a record's file is named by the second it was made in
        generate(main, "1", "10", 6);
        Random_Look look = history(main, 2);
        View bar = look.findViewById(R.id.look_lin01);
        // A long click enters batch mode, shown by the bar; the delay lets that change run.
        row(look, R.id.look_his, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, bar.getVisibility());
        ((CheckBox) row(look, R.id.look_his, 1).findViewById(com.pelletro.mylibrary.R.id.lib_item_check)).setChecked(true);
        // Only the first record, id 1, remains, so row 1 held the second one; deleting also leaves
        // batch mode and hides the bar.
        look.findViewById(R.id.look_delete).performClick();
        List<Numbers> left = StatisticsNumberApplication.getInstance().queryAll(Numbers.class);
        assertEquals(1, left.size());
        assertEquals(Long.valueOf(1), left.get(0).getId());
        assertEquals(View.GONE, bar.getVisibility());

        row(look, R.id.look_his, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CheckBox all = look.findViewById(R.id.look_all);
        // Select-all checks every row and switches its own label; unchecking switches the label
        // back.
        all.setChecked(true);
        assertEquals("取消全选", all.getText().toString());
        assertTrue(((CheckBox) row(look, R.id.look_his, 0).findViewById(com.pelletro.mylibrary.R.id.lib_item_check)).isChecked());
        all.setChecked(false);
        assertEquals("全选", all.getText().toString());
        // In batch mode, back only leaves batch mode and keeps the screen open.
        look.onBackPressed();
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(look.isFinishing());
    }

    @Test
    public void sortHistoryByTime() throws Exception {
        // An empty history built with no intent: sorting it must still close the loading dialog.
        Random_Look empty = Robolectric.buildActivity(Random_Look.class).setup().get();
        empty.findViewById(R.id.look_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_menu).performClick();
        android.widget.PopupMenu none = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(none).getOnMenuItemClickListener().onMenuItemClick(none.getMenu().getItem(0));
        waitFor(() -> !com.pelletro.mylibrary.ToolsView.Chu_Loading.getInstance(empty).isShowing());

        MainActivity main = main();
        generate(main, "1", "10", 5);
        generate(main, "1", "10", 6);
        // get(1) is the second record; backdating its time makes it the oldest, and insertData
        // overwrites it by key.
        Numbers older = StatisticsNumberApplication.getInstance().queryAll(Numbers.class).get(1);
        older.setTime("2020-01-01 00:00:00");
        StatisticsNumberApplication.getInstance().insertData(older);
        Random_Look look = history(main, 2);
        for (int i = 0; i < 2; i++) {
            look.findViewById(R.id.look_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_menu).performClick();
            android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            android.view.MenuItem item = menu.getMenu().getItem(i);
            assertEquals(i == 0 ? "时间正序" : "时间倒序", item.getTitle().toString());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
            // Menu item 0 sorts oldest first, so the backdated record must head the list; item 1
            // sorts newest first, so it must not.
            boolean olderFirst = i == 0;
            waitFor(() -> text(row(look, R.id.look_his, 0), com.pelletro.mylibrary.R.id.lib_item_subtext)
                    .equals("2020-01-01 00:00:00") == olderFirst);
        }
    }

    @Test
    public void convertersConvertTheOtherRows() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_tab_tool).performClick();
        // Rows 0, 1 and 2 of the tool list open Length, Time and Weight; the Length intent is kept
        // to build that screen.
        row(main, R.id.tool_custom, 0).performClick();
        Intent length = shadowOf(main).getNextStartedActivity();
        row(main, R.id.tool_custom, 1).performClick();
        assertEquals(com.pelletro.statistics_number.Page.Tools.Time.class.getName(), started(main));
        row(main, R.id.tool_custom, 2).performClick();
        assertEquals(com.pelletro.statistics_number.Page.Tools.Weight.class.getName(), started(main));

        Activity screen = Robolectric.buildActivity(com.pelletro.statistics_number.Page.Tools.Length.class, length).setup().get();
        EditText metres = row(screen, R.id.length_custom, 0).findViewById(R.id.conversion_e1);
        metres.requestFocus();
        // 2500 typed in row 0 becomes 2.5 in row 1 and 250000 in row 3: a division by 1000 and a
        // multiplication by 100.
        metres.setText("2500");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("2.5", text(row(screen, R.id.length_custom, 1), R.id.conversion_e1));
        assertEquals("250000", text(row(screen, R.id.length_custom, 3), R.id.conversion_e1));
    }

    @Test
    public void settingsRows() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_tab_set).performClick();
        // Row 0 asks in a dialog; confirming copies the feedback address and opens a mailto intent
        // to that same address.
        row(main, R.id.set_items, 0).performClick();
        android.app.AlertDialog feedback = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        feedback.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("feedback@mail.example", clipboard());
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        row(main, R.id.set_items, 1).performClick();
        // Row 1 opens the store page for this package. Rows 2 and 3 open the policy and agreement
        // pages, row 4 the rules screen, and set_b1 finishes MainActivity.
        assertEquals("market://details?id=com.pelletro.statistics_number", shadowOf(main).getNextStartedActivity().getDataString());
        row(main, R.id.set_items, 2).performClick();
        assertEquals("《隐私政策》", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        row(main, R.id.set_items, 3).performClick();
        assertEquals("《服务协议》", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        row(main, R.id.set_items, 4).performClick();
        assertEquals(com.pelletro.statistics_number.Page.Set_Page.Set_main.class.getName(), started(main));
        main.findViewById(R.id.set_b1).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rulesAreSavedAndReadBack() throws Exception {
        Activity set = Robolectric.buildActivity(com.pelletro.statistics_number.Page.Set_Page.Set_main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.Spinner) set.findViewById(R.id.setmain_copy).findViewById(com.pelletro.mylibrary.R.id.lib_spinner)).setSelection(2);
        ((android.widget.Spinner) set.findViewById(R.id.setmain_sort).findViewById(com.pelletro.mylibrary.R.id.lib_spinner)).setSelection(2);
        ((android.widget.Switch) set.findViewById(R.id.setmain_repat).findViewById(com.pelletro.mylibrary.R.id.lib_switch)).setChecked(true);
        // The spinners and switch are set in code, and idling lets their listeners run. Closing
        // with the back item saves the rules as JSON under "rules".
        shadowOf(Looper.getMainLooper()).idle();
        set.findViewById(R.id.set_turntable_titlebar).findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_back).performClick();
        assertTrue(set.isFinishing());
        // The copy spinner's selection 2 is stored as the separator checked below, the sort
        // spinner's selection 2 as sort 2, and the switch as allowing repeats.
        com.pelletro.statistics_number.Enity.Rules rules = new com.google.gson.Gson().fromJson(
                StatisticsNumberApplication.getInstance().getStringData("rules"), com.pelletro.statistics_number.Enity.Rules.class);
        assertEquals("，", rules.getFormat());
        assertEquals(2, rules.getSort());
        assertTrue(rules.isIsrepate());

        MainActivity main = main();
        // MainActivity reads the stored rules when it starts, so its sort spinner opens at 2.
        assertEquals(2, ((android.widget.Spinner) main.findViewById(R.id.generate_sort)).getSelectedItemPosition());
        // Six numbers from 1..3 are only possible because repeats are now allowed.
        generate(main, "1", "3", 6);
        main.findViewById(R.id.generate_copy).performClick();
        waitFor(() -> "全部数字都复制成功了".equals(toast()));
        String[] all = clipboard().split("， ");
        assertEquals(6, all.length);
        // Sort code 2 gives descending numbers, so the first is not below the last, and copy-all
        // now joins with the stored separator plus a space.
        assertTrue(Integer.parseInt(all[0]) >= Integer.parseInt(all[5]));
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("title", "《隐私政策》").putExtra("url", "https://example.com/private.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("《隐私政策》", text(web, com.youyi.yyviewsdklibrary.R.id.yy_title_text));
        // Robolectric's WebView records the last url it was asked to load without fetching it.
        assertEquals("https://example.com/private.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The title bar's back item finishes the screen.
        web.findViewById(com.youyi.yyviewsdklibrary.R.id.yy_title_back).performClick();
        assertTrue(web.isFinishing());
    }
}
