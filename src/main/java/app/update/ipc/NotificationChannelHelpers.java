/*
 * Thin static wrappers over platform notification channel calls. There are also helpers to
 * register a receiver as not exported, set a configuration's color mode and stop a VideoView from
 * taking audio focus. The channel getters return whatever the NotificationManager holds under a
 * fixed id, which is null when no such channel was created.
 */
package app.update.ipc;

import android.content.Context;
import android.media.AudioManager;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.widget.VideoView;

public abstract class NotificationChannelHelpers {
    public static android.app.NotificationChannel getAvailabilityChannel(final android.app.NotificationManager notificationManager) { return notificationManager.getNotificationChannel("com.google.android.gms.availability"); }
    public static void enableBadge(final android.app.NotificationChannel notificationChannel) { notificationChannel.setShowBadge(true); }
    public static void checkCanShowBadge(final android.app.NotificationChannel notificationChannel) { notificationChannel.canShowBadge(); }
    public static void enableLights(final android.app.NotificationChannel notificationChannel) { notificationChannel.enableLights(true); }
    /**
     * The channel is only built here. It takes effect once it is passed to
     * NotificationManager.createNotificationChannel.
     */
    public static android.app.NotificationChannel createDefaultChannel() { return new android.app.NotificationChannel("channel_id", "channel_name", android.app.NotificationManager.IMPORTANCE_DEFAULT); }
    public static android.app.NotificationChannel getFallbackChannel(final android.app.NotificationManager notificationManager) { return notificationManager.getNotificationChannel("fcm_fallback_notification_channel"); }
    /**
     * Uses the same id that getFallbackChannel looks up, so once this channel is created and
     * registered, that lookup stops returning null.
     */
    public static android.app.NotificationChannel createFallbackChannel(final String name) { return new android.app.NotificationChannel("fcm_fallback_notification_channel", name, android.app.NotificationManager.IMPORTANCE_DEFAULT); }
    public static void doNothing() {}
    public static void setChannelDescription(final android.app.NotificationChannel notificationChannel) { notificationChannel.setDescription("channel description"); }
    /**
     * Context.RECEIVER_NOT_EXPORTED: only this app can deliver to the receiver.
     */
    public static void registerReceiverCompat(Context context, MultiModeReceiver receiver, IntentFilter filter) { context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED); }
    /**
     * colorMode is a bit field of wide-gamut and HDR flags; the value is stored as given.
     */
    public static void setColorMode(final Configuration configuration, final int colorMode) { configuration.colorMode = colorMode; }
    /**
     * Playback will not take audio focus.
     */
    public static void setAudioFocusNone(final VideoView videoView) { videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE); }
}
