package tasks;

import com.airbnb.lottie.LottieListener;

/**
 * Stand-in for Lottie's LottieListener (served) under the name DispatchRunnable
 * kind 3 calls.
 */
public interface TaskListener extends LottieListener {
}
