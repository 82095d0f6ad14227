package app.messaging;

import android.content.Context;

/**
 * Entry of the push messages and token refreshes the application passes to the SDK. Messages go
 * to the handler the SDK's push authentication registers; without one they are not the SDK's.
 */
public final class StringCipher {
    /** Takes a push message meant for the SDK. */
    public interface MessageHandler {
        boolean handle(Context context, StringDecoder message);
    }

    private static volatile MessageHandler handler;

    private StringCipher() {
    }

    public static void setMessageHandler(MessageHandler messageHandler) {
        handler = messageHandler;
    }

    public static boolean handlePushMessage(Context context, StringDecoder message) {
        MessageHandler current = handler;
        return message != null && current != null && current.handle(context, message);
    }

    /** Re-reads the push token from the platform (off the calling thread) and stores it. */
    public static void refreshPushToken(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            try {
                SessionStore.peekService(app);
            } catch (ResourceException | RuntimeException e) {
                SessionStore.reset(app);
            }
        }, "welvivik-push-token").start();
    }
}
