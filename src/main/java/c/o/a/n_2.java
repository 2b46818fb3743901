package c.o.a;

import android.content.Context;

/**
 * Holds the application context; App sets it when the app starts.
 */
public class n_2 {
    public static Context f;
}
