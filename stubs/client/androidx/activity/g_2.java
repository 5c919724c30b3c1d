package androidx.activity;

/**
 * androidx.activity's ComponentActivity (served) under its shortened name.
 */
public class g_2 extends ComponentActivity {
}
