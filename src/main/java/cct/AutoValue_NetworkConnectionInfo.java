/*
 * Value class holding a network type and a mobile subtype, whose equals, hashCode and toString
 * each work field by field and accept null fields.
 */
package cct;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
  public final MobileSubtype mobileSubtype;
  public final NetworkType networkType;

  public AutoValue_NetworkConnectionInfo(
      NetworkType networkType,
      MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  public final String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + this.networkType
        + ", "
        + "mobileSubtype=" + this.mobileSubtype
        + "}";
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConnectionInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      NetworkType networkType = this.networkType;
      // Fields are compared pairwise with equals, and two null fields count as equal.
      if (networkType != null ? networkType.equals(((AutoValue_NetworkConnectionInfo) that).networkType) : ((AutoValue_NetworkConnectionInfo) that).networkType == null) {
        MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype != null ? mobileSubtype.equals(((AutoValue_NetworkConnectionInfo) that).mobileSubtype) : ((AutoValue_NetworkConnectionInfo) that).mobileSubtype == null) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  public final int hashCode() {
    NetworkType networkType = this.networkType;
    // The network type's hash, or 0 when null, is XORed with 1000003 and multiplied by 1000003,
    // with the product wrapping on int overflow. The subtype's hash, or 0 when null, is then XORed
    // in, so when both are null the result is 1000003 * 1000003.
    int h = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
    MobileSubtype mobileSubtype = this.mobileSubtype;
    return (mobileSubtype != null ? mobileSubtype.hashCode() : 0) ^ h;
  }
}
