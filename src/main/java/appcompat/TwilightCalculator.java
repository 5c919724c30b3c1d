/*
 * Estimates the day's sunrise and sunset from latitude, longitude and a time in milliseconds using
 * a fixed series of sine terms. It stores them in sunrise and sunset on the same millisecond scale
 * as time. Every path through calculateTwilight writes all three fields, so read them after a call
 * and before the next one.
 */
package appcompat;

public final class TwilightCalculator {
    public static TwilightCalculator instance;
    public long sunset;
    public long sunrise;
    public int state;

    // Works out sunrise and sunset in milliseconds for a latitude, longitude and time; state
    // becomes 0 by day and 1 by night.
    public final void calculateTwilight(double latitude, double longitude, long time) {
        // Days from a fixed reference instant; 8.64E07 is the number of milliseconds in a day.
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLng = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double westLng = -longitude / 360.0;
        double transitBase = Math.round(daysSince2000 - 0.0009F - westLng) + 0.0009F + westLng;
        double transitPartial = Math.sin(anomaly) * 0.0053 + transitBase;
        double solarTransit = Math.sin(2.0 * solarLng) * -0.0069 + transitPartial;
        double sinLng = Math.sin(solarLng);
        double solarDec = Math.asin(Math.sin(0.4092797040939331) * sinLng);
        // Converts the latitude from degrees to radians (pi/180).
        double latRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);
        double numerator = sinAltitude - Math.sin(solarDec) * sinLat;
        double cosLat = Math.cos(latRad);
        double cosHourAngle = numerator / (Math.cos(solarDec) * cosLat);
        // At 1 or above there is no crossing: state becomes 1 and both times are -1. At -1 or
        // below, the branch after the inner if sets state 0, again with both times -1.
        if (cosHourAngle >= 1.0) {
            state = 1;
        } else {
            if (!(cosHourAngle <= -1.0)) {
                // The angle is turned into a fraction of a day. For example, cosHourAngle 0 gives
                // acos of pi/2, so 0.25 day, which puts sunrise and sunset 6 hours on either side
                // of solarTransit.
                double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
                sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
                // state is 0 only when time lies strictly between sunrise and sunset; a time equal
                // to either one counts as 1.
                if ((sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < time && sunset > time) {
                    state = 0;
                } else {
                    state = 1;
                }
                return;
            }
            state = 0;
        }
        sunset = -1L;
        sunrise = -1L;
    }
}
