package c.o.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The fragment transaction the bottom sheets' show() uses: h adds the fragment under its tag
 * (command 1 is add), d commits allowing state loss.
 */
public class a {
    public final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    public void h(int containerViewId, Fragment fragment, String tag, int command) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int d() {
        return transaction.commitAllowingStateLoss();
    }
}
