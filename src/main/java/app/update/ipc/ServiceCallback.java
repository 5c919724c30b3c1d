/*
 * Callback interface receiving the update service's info and update result bundles.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
  void onInfoResult(Bundle result);

  void onUpdateResult(Bundle result);
}
