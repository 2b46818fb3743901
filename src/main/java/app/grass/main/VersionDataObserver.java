/*
 * Watches the model's versionData. An Integer percentage moves the update dialog's progress bar. A
 * File closes the dialog and hands the package to the system installer through a FileProvider
 * content URI.
 */
package app.grass.main;

import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.miveza.mh.MainActivity;

import java.io.File;

/**
 * Shows the download's progress in the update dialog; once the file is in, opens the installer.
 */
public class VersionDataObserver implements Observer<Object> {
    public final MainActivity activity;

    public VersionDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof File) {
            activity.updateDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus .fileprovider, and it must match a provider
            // declared for the app, or getUriForFile throws.
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", (File) value),
                    "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK starts the
            // installer in its own task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            // Any value that is not a File must be an Integer, or this cast throws.
            activity.updateDialog.setProgress((Integer) value);
        }
    }
}
