/*
 * Finds the first system-installed content provider answering the emoji font action and builds an
 * EmojiCompat configuration whose loader asks that provider for the emoji font, passing the
 * provider package's signing certificates for verification; without a usable provider it returns
 * null.
 */
package app.emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompatConfig;
import androidx.emoji2.text.FontRequestMetadataLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v2.FontsHelper;

/**
 * Stand-in for emoji2's DefaultEmojiCompatConfig: the configuration that loads the
 * emoji font from the system's font provider (a system app answering
 * "androidx.content.action.LOAD_EMOJI_FONT"), or null when the device has none.
 */
public final class EmojiFontConfigs {
    private EmojiFontConfigs() {
    }

    public static EmojiCompatConfig create(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Lists every content provider that declares a filter for the emoji font action; an empty
        // list falls straight through to the final null.
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            // Providers outside system apps are skipped, so an installed app cannot act as the
            // font source.
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                // GET_SIGNATURES yields the package's signing certificates, which the font request
                // needs to check the provider.
                PackageInfo packageInfo = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
                List<byte[]> signatures = new ArrayList<>();
                for (Signature signature : packageInfo.signatures) {
                    signatures.add(signature.toByteArray());
                }
                // Every certificate goes into one inner list, forming a single certificate set,
                // with the query naming the emoji font.
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(signatures));
                return new EmojiCompatConfig(new FontRequestMetadataLoader(context, request, new FontsHelper()));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that vanishes between the query and this lookup ends the search with
                // null instead of trying the next provider.
                return null;
            }
        }
        return null;
    }
}
