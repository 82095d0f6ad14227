package app.card.launch;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Background work that clears the copied card number from the clipboard once its delay has passed. */
public final class ClipboardClearWorker extends Worker {

    public ClipboardClearWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Clears the primary clip when it still carries the label given in the input data. */
    @NonNull
    @Override
    public Result doWork() {
        String label = null;
        for (Object value : getInputData().getKeyValueMap().values()) {
            if (value instanceof String) {
                label = (String) value;
            }
        }
        ClipboardManager clipboard =
                (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return Result.success();
        }
        ClipDescription description = clipboard.getPrimaryClipDescription();
        if (description != null && description.getLabel() != null && label != null
                && label.contentEquals(description.getLabel())) {
            if (Build.VERSION.SDK_INT >= 28) {
                clipboard.clearPrimaryClip();
            } else {
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        }
        return Result.success();
    }
}
