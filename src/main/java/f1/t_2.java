package f1;

/**
 * Missing from the first commit: datatransport-cct's NetworkConnectionInfo, the value type o_2
 * implements.
 */
public abstract class t_2 {
}
