/*
 * Drives LoadingDialogFragment under Robolectric with the clock moved by hand, checking that it
 * signals completion once its maximum time has passed, even with the activity stopped, closes
 * itself only when auto-dismiss is on, finishes early after speedUpFinish, removes itself on
 * cancel and stops its dot animation once dismissed. Each test opens the fragment through show(),
 * which counts completion and dismiss callbacks, then moves time on with idle().
 */
package com.dramerio.tmelib.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dramerio.tmelib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    /**
     * setup() takes the activity to resumed, so a dialog can be shown at once; the controller is
     * kept so a test can later pause and stop it.
     */
    private final ActivityController<FragmentActivity> controller =
            Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentActivity activity = controller.get();
    private int completed;
    private int dismissed;

    /** The dots bounce forever: frames come only as the clock moves, so idling ends. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * As the tests use it, maxMillis bounds the wait before completion and autoDismiss decides
     * whether completing also closes the dialog.
     */
    private LoadingDialogFragment show(long maxMillis, boolean autoDismiss) {
        LoadingDialogFragment fragment = LoadingDialogFragment.newInstance(maxMillis, autoDismiss);
        fragment.setCompletionListener(() -> completed++);
        fragment.setDismissListener(() -> dismissed++);
        fragment.show(activity.getSupportFragmentManager(), "loading");
        idle(0);
        return fragment;
    }

    /** In 10 ms steps: with frames paused, each step lets one frame through. */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        // A span that isn't a multiple of 10 rounds up: idle(15) moves the clock 20 ms.
        for (long done = 0; done < millis; done += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void completesAfterMaxMillisAndDismissesItself() {
        LoadingDialogFragment fragment = show(1000, true);
        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.dot1));
        assertNotNull(dialog.findViewById(R.id.dot2));
        assertNotNull(dialog.findViewById(R.id.dot3));

        // 900 ms is short of the 1000 ms maximum; the next 200 ms, reaching 1100, passes it.
        idle(900);
        assertEquals(0, completed);
        assertTrue(dialog.isShowing());

        idle(200);
        assertEquals(1, completed);
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
    }

    @Test
    public void completesWhileTheActivityIsStopped() {
        show(1000, true);
        // State is saved before stopping, as Android does, so completion must still reach the
        // listener with the activity stopped.
        controller.pause().saveInstanceState(new Bundle()).stop();

        idle(1100);

        assertEquals(1, completed);
    }

    @Test
    public void speedUpFinishCompletesEarlyAndStaysWithoutAutoDismiss() {
        LoadingDialogFragment fragment = show(10_000, false);
        idle(100);
        fragment.speedUpFinish();

        // Completion within these 500 ms, far below the 10 s maximum, is what shows speedUpFinish
        // took effect.
        idle(500);

        assertEquals(1, completed);
        assertTrue(fragment.getDialog().isShowing());
        assertEquals(0, dismissed);
    }

    @Test
    public void cancellingTheDialogRemovesTheFragment() {
        LoadingDialogFragment fragment = show(10_000, false);

        fragment.getDialog().cancel();
        // Removal after cancel is queued, so the looper must run before the fragment manager
        // lookup.
        idle(0);

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    @Test
    public void dotsStopOnceTheDialogIsGone() {
        LoadingDialogFragment fragment = show(10_000, false);
        View dot = fragment.getDialog().findViewById(R.id.dot1);
        idle(200);

        fragment.dismiss();
        idle(100);
        // Read 100 ms after dismissing, so any frame already due has run; the dot must then not
        // move over the next 300 ms.
        float stoppedAt = dot.getTranslationY();
        idle(300);

        assertEquals(stoppedAt, dot.getTranslationY(), 0f);
    }
}
