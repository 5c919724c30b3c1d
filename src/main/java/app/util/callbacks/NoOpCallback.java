/*
 * Callback implementation that declares no members of its own.
 */
package app.util.callbacks;

import app.contracts.Callback;

public final class NoOpCallback implements Callback {
}
