package app.grass.main;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.androidx.lv.base.utils.ContextHolder;

/**
 * Message 123 comes from the low-memory monitor: the application's components are told to free
 * their caches, then the collector runs.
 */
public class MemoryMonitorHandler extends Handler {
    public MemoryMonitorHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 123) {
            ((Application) ContextHolder.context).onLowMemory();
            System.gc();
        }
    }
}
