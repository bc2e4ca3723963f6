/*
 * Shows a loading dialog with three bouncing dots while a Handler ticks a progress value from 0 to
 * 100. newInstance stores the expected load time and auto-dismiss flag in the arguments; onCreate
 * turns the time into a per-tick step and posts the first tick, and onCreateDialog builds the
 * dialog and starts the dots. When progress reaches 100 the fragment optionally dismisses itself
 * and notifies the completion listener; speedUpFinish shortens the remaining ticks. onDestroyView
 * stops the dots and onDestroy removes pending ticks.
 */
package com.dramerio.tmelib.loading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dramerio.tmelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom loading dialog
 */
public class LoadingDialogFragment extends DialogFragment {

  public static final String EXTRA_DELAY_IN_MILLIS = "max-load-time-millis";
  public static final String EXTRA_AUTO_DISMISS    = "auto-dismiss";

  /**
   * Bound to the looper of the thread that constructs the fragment; all ticks run on that thread.
   */
  private final Handler               handler      = new Handler();
  private final ProgressRunnable      progressTicker = new ProgressRunnable();
  /**
   * Kept so onDestroyView can cancel the endless bounces.
   */
  private final List<Animator>        dotAnimators = new ArrayList<>();
  private float               progress;
  private float               progressStep;
  private boolean             finishing;
  private boolean             autoDismiss;
  private DismissListener     dismissListener;
  private CompletionListener  completionListener;

  private class ProgressRunnable implements Runnable {
    @Override public void run() {
      progress += progressStep;
      if (progress < 100) {
        // Only the delay shrinks, not the step: with a step of 2.5 at progress 50, the last 20
        // ticks take about 20 ms instead of 1000 ms.
        final long delay = (finishing) ? 1L : 50L;
        handler.postDelayed(progressTicker, delay);
      }
      else {
        if (autoDismiss) {
          // Ticks go on while the activity is stopped, after its state is saved.
          dismissAllowingStateLoss();
        }
        if (completionListener != null) completionListener.onCompleted();
      }
    }
  }

  public static LoadingDialogFragment newDefaultInstance() {
    // 2000 ms expected load time, no auto-dismiss.
    return newInstance(2000L, false);
  }
  public static LoadingDialogFragment newInstance(long delayMaxMillis, boolean autoDismiss) {
    Bundle b = new Bundle();
    b.putLong(EXTRA_DELAY_IN_MILLIS, delayMaxMillis);
    b.putBoolean(EXTRA_AUTO_DISMISS, autoDismiss);
    LoadingDialogFragment f = new LoadingDialogFragment();
    f.setArguments(b);
    return f;
  }

  private void animateDots(final Dialog dialog) {
    final List<View> dots = new ArrayList<>();
    dots.add(dialog.findViewById(R.id.dot1));
    dots.add(dialog.findViewById(R.id.dot2));
    dots.add(dialog.findViewById(R.id.dot3));
    final int dotBounceDurationMillis = 450;
    final int perDotStartDelayMillis  = 150;
    int dotIndex = 0;
    for (View dot : dots) {
      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          // Until cancelled, each round restarts. The restart drops the start delay, so the 150 ms
          // stagger applies only to the first bounce. Later rounds run back to back.
          animatorSet.setStartDelay(0L);
          animatorSet.start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          // The end that follows a cancel must not restart the bounce.
          animation.removeListener(this);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
      });
      // Each set moves the dot up 24 px from where it stands, then back to 0; setDuration gives
      // each of the two moves 450 ms, so one bounce lasts 900 ms.
      animatorSet.playSequentially(
        ObjectAnimator.ofFloat(dot, "translationY", -24f),
        ObjectAnimator.ofFloat(dot, "translationY", 0f));

      animatorSet.setDuration(dotBounceDurationMillis);
      // Dots start 0, 150 and 300 ms apart, so they bounce as a wave.
      animatorSet.setStartDelay(dotIndex * perDotStartDelayMillis);
      animatorSet.start();
      dotAnimators.add(animatorSet);
      dotIndex++;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getContext(), R.style.LoadingDialogTheme);
    dialog.setContentView(R.layout.loading_dialog);
    animateDots(dialog);
    return dialog;
  }

  public interface DismissListener {
    void onDismissed();
  }

  public void setDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  public interface CompletionListener {
    void onCompleted();
  }

  public void setCompletionListener(CompletionListener completionListener) {
    this.completionListener = completionListener;
  }

  /**
   * Only changes the tick delay; has no effect after progress has reached 100.
   */
  public void speedUpFinish() {
    finishing = true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // progress added on every 50 ms tick
    final long maxLoadingMillis = getArguments().getLong(EXTRA_DELAY_IN_MILLIS);
    // Example: 2000 ms gives a step of 2.5, so 40 ticks reach 100. A value of 0 completes on the
    // first tick.
    progressStep = 100.0F / (maxLoadingMillis / 50.0F);
    autoDismiss = getArguments().getBoolean(EXTRA_AUTO_DISMISS);
    handler.post(progressTicker);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // A cancel (back press or touch outside) also reports to the dismiss listener.
    if (dismissListener != null) dismissListener.onDismissed();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissListener != null) dismissListener.onDismissed();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The dots stop with their dialog; onCreateDialog starts new ones with the next dialog.
    for (Animator dotAnimator : dotAnimators) dotAnimator.cancel();
    dotAnimators.clear();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops pending ticks so none runs, dismisses or calls the completion listener after
    // destruction.
    handler.removeCallbacks(progressTicker);
  }
}
