/*
 * Reacts to a loader delivering a value by closing the sign-in activity reached through the
 * ApiClient. It returns the result code and data that activity already holds.
 */
package app.loader;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import app.content.AsyncLoader;
import app.signin.ApiClient;

public final class ResultObserver implements Observer {
    public final ApiClient client;
    public boolean finished = false;

    public ResultObserver(AsyncLoader asyncLoader, ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ApiClient apiClient = this.client;
        apiClient.getClass();
        // The delivered value is only cast, never used, so its arrival alone triggers the finish.
        Void result = (Void) value;
        SignInHubActivity signInHubActivity = (SignInHubActivity) apiClient.activity;
        signInHubActivity.setResult(signInHubActivity.resultCode, signInHubActivity.resultData);
        signInHubActivity.finish();
        // LoaderViewModel reads this flag when clearing.
        this.finished = true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.client.toString();
    }
}
