package autoscroll;

/**
 * Stand-in for androidx.core AutoScrollHelper's ClampedScroller: the ramp of the
 * scroll speed, up from its start time and down from its stop time.
 */
public class RampScroller {
    public int rampUpDuration;
    public int rampDownDuration;
    /**
     * A Long.MIN_VALUE start means no time falls before it. A negative stop time means not
     * stopped.
     */
    public long rampStartTime = Long.MIN_VALUE;
    public long rampStopTime = -1L;
    public long lastTime;
    public float stopValue;
    public float velocity;

    public RampScroller(int rampUpDuration, int rampDownDuration) {
        this.rampUpDuration = rampUpDuration;
        this.rampDownDuration = rampDownDuration;
    }

    /** The ramp's value at the time: up to 0.5 while ramping up, then towards 1 after the stop. */
    public float valueAt(long currentTime) {
        if (currentTime < rampStartTime) {
            return 0f;
        } else if (rampStopTime < 0 || currentTime < rampStopTime) {
            // Example: 150 ms into a 300 ms ramp-up gives 0.5 * 0.5 = 0.25.
            return 0.5f * clamp((currentTime - rampStartTime) / (float) rampUpDuration);
        }
        // Example: stopValue 0.25 halfway through the ramp-down gives 0.75 + 0.125 = 0.875.
        return (1 - stopValue) + stopValue * clamp((currentTime - rampStopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return value > 1f ? 1f : (value < 0f ? 0f : value);
    }
}
