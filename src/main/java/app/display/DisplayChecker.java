package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** The strategy that needs a default display which is secure or supports protected buffers. */
final class DisplayChecker implements ComponentStrategy {
    @Override
    public boolean isAvailable(Context context) {
        DisplayManager displays = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displays == null ? null : displays.getDisplay(Display.DEFAULT_DISPLAY);
        return display != null
                && (display.getFlags() & (Display.FLAG_SECURE | Display.FLAG_SUPPORTS_PROTECTED_BUFFERS)) != 0;
    }

    @Override
    public CheckResult check() {
        return CheckResult.DISPLAY;
    }
}
