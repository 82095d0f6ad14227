/*
 * Adapts the Firebase Messaging token task into a one-shot RxJava Single, logging its success or
 * failure and forwarding it to the subscriber.
 */
package pl.brisavik.dlaciebie2.app.messaging

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import timber.log.Timber

object MessageToken {

    /**
     * Single.create defers the lookup until subscription, so each subscriber triggers its own
     * token request.
     */
    fun token(): Single<String> =
            Single.create { emitter ->
                FirebaseMessaging
                        .getInstance()
                        .token
                        .addOnSuccessListener { token: String ->
                            Timber.d("getFirebaseToken: onSuccess")
                            emitter.onSuccess(token)
                        }
                        .addOnFailureListener { error: Exception ->
                            Timber.e(error, "getFirebaseToken: onError")
                            emitter.onError(error)
                        }
            }
}
