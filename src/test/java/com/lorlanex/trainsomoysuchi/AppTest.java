/*
 * Robolectric tests that follow the app's navigation. The launcher opens Main_to_Ctg, and each Ctg
 * button opens its Ctg_to_PageN wait screen. Each wait screen shows a dialog and, once the main
 * looper runs the ad stub's delayed callbacks, starts its target and finishes. The tests also
 * check that with no network every wait screen still opens its target, and that back while waiting
 * ends the screen without starting anything.
 */
package com.lorlanex.trainsomoysuchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that an intent names, as the system would, and returns it. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolves the class named in the intent's component. A name that matches no class throws
        // ClassNotFoundException, and a class that is not an Activity makes asSubclass throw
        // ClassCastException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherOpensCtgOnceTheAdCloses() throws Exception {
        // Uses the manifest's launcher entry, so the test checks which activity is the real entry
        // point instead of naming it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorlanex.trainsomoysuchi");
        Activity wait = start(launch);
        assertEquals(Main_to_Ctg.class, wait.getClass());

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("please Wait...", shadowOf(dialog).getTitle());
        assertEquals("Make Sure Internet is ON ! \n Otherwise App won't go! ",
                shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // Runs the ad stub's load, posted one second ahead, and the close posted by show(); only
        // after this may the wait screen have moved on.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Intent next = shadowOf(wait).getNextStartedActivity();
        assertEquals(Ctg.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(wait.isFinishing());
        System.out.println("launcher -> " + wait.getLocalClassName() + " -> " + start(next).getLocalClassName());
    }

    @Test
    public void eachCtgButtonLeadsThroughItsWaitScreenToItsPage() throws Exception {
        Activity ctg = Robolectric.buildActivity(Ctg.class).setup().get();
        String app = ctg.getPackageName();
        for (int n = 3; n <= 9; n++) {
            // Finds each button by its resource name, so the Ctg layout must hold ids page3 to
            // page9.
            ctg.findViewById(ctg.getResources().getIdentifier("page" + n, "id", app)).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            Intent toWait = shadowOf(ctg).getNextStartedActivity();
            assertEquals(app + ".Ctg_to_Page" + n, toWait.getComponent().getClassName());

            Activity wait = start(toWait);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            Intent toPage = shadowOf(wait).getNextStartedActivity();
            assertEquals(app + ".page" + n, toPage.getComponent().getClassName());
            assertTrue(wait.isFinishing());
            // Ctg must stay alive, or back from a page would leave the app instead of returning to
            // the list.
            assertFalse(ctg.isFinishing());
            System.out.println("Ctg -> " + wait.getLocalClassName() + " -> " + start(toPage).getLocalClassName());
        }
    }

    /** Each wait screen, followed by the screen it leads to. */
    static final Class<?>[][] WAITS = {
            {Main_to_Ctg.class, Ctg.class}, {Ctg_to_Page3.class, page3.class},
            {Ctg_to_Page4.class, page4.class}, {Ctg_to_Page5.class, page5.class},
            {Ctg_to_Page6.class, page6.class}, {Ctg_to_Page7.class, page7.class},
            {Ctg_to_Page8.class, page8.class}, {Ctg_to_Page9.class, page9.class}};

    @Test
    public void withoutNetworkEachWaitScreenStillOpensItsTarget() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the stub's load reports onAdFailedToLoad, so this covers the
        // failure path for every wait screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<?>[] pair : WAITS) {
            Activity wait = Robolectric.buildActivity(pair[0].asSubclass(Activity.class)).setup().get();
            // Each setup shows a new dialog, so the latest one belongs to the wait screen just
            // built.
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            Intent next = shadowOf(wait).getNextStartedActivity();
            assertEquals(pair[1].getName(), next.getComponent().getClassName());
            assertFalse(dialog.isShowing());
            assertTrue(wait.isFinishing());
        }
    }

    @Test
    public void backWhileWaitingOpensNothingEvenWhenTheAdLoadsLater() {
        for (Class<?>[] pair : WAITS) {
            Activity wait = Robolectric.buildActivity(pair[0].asSubclass(Activity.class)).setup().get();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();

            // Back is pressed before the looper runs, so the stub's delayed load still fires after
            // the screen is closing.
            wait.onBackPressed();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();

            assertFalse(dialog.isShowing());
            assertTrue(wait.isFinishing());
            // Null means nothing was started, so a late ad callback must not open the target.
            assertNull(shadowOf(wait).getNextStartedActivity());
        }
    }
}
