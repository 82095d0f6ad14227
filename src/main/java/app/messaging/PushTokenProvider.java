package app.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.ExecutionException;

/** Firebase Cloud Messaging as the SDK's push platform. */
public final class PushTokenProvider implements ResourceSource {
    public static StringDecoder fromRemoteMessage(RemoteMessage message) {
        if (message == null || message.getData().isEmpty()) {
            return null;
        }
        return new StringDecoder(message.getData(), message);
    }

    public static boolean isAvailable(Context context) {
        return !FirebaseApp.getApps(context).isEmpty();
    }

    @Override
    public String getName() {
        return "firebase";
    }

    @Override
    public String getType() {
        return "FCM";
    }

    @Override
    public String getInstanceId(Context context) throws ResourceException {
        if (!isAvailable(context)) {
            throw new ResourceException("Firebase is not initialised");
        }
        return await(FirebaseInstallations.getInstance().getId());
    }

    @Override
    public String getToken(Context context) throws ResourceException {
        if (!isAvailable(context)) {
            throw new ResourceException("Firebase is not initialised");
        }
        return await(FirebaseMessaging.getInstance().getToken());
    }

    @Override
    public boolean isFromSender(StringDecoder message) {
        return message != null && message.getSource() instanceof RemoteMessage;
    }

    private static String await(com.google.android.gms.tasks.Task<String> task) throws ResourceException {
        try {
            return Tasks.await(task);
        } catch (ExecutionException e) {
            throw new ResourceException(String.valueOf(e.getCause()), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ResourceException("interrupted", e);
        }
    }
}
