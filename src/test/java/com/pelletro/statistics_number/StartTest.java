/*
 * Opens whichever activity the package manager gives as the app's launch intent, and checks that
 * the newest dialog is showing with the agreement title at a fixed position in its message.
 */
package com.pelletro.statistics_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The README's start command: opens the app from its launch intent, as a tap on its icon does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launchIntentOpensTheAgreementDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof StatisticsNumberApplication);
        // If the manifest names no launcher activity, this is null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so a dialog opened in any
        // of those steps is already there.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // The most recently created dialog, or null if none was created, in which case the next
        // line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String msg = ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
        System.out.println(activity.getClass().getSimpleName() + " shows the agreement dialog:\n"
                + ((TextView) dialog.findViewById(R.id.id_content)).getText() + "\n" + msg);
        // The range 14 to 20 covers six characters, which is exactly the length of 《服务协议》. Any
        // change to the 14 characters in front of the title moves it out of this range.
        assertEquals("《服务协议》", msg.substring(14, 20));
    }
}
