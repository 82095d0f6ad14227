/*
 * Exposes the activity's runOnUiThread as a function taking a Runnable, and records the method
 * name and JVM signature as reference metadata.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import kotlin.jvm.internal.FunctionReferenceImpl

class RunOnUiThreadReference(receiver: MainScreenActivity) : (Runnable) -> Unit, FunctionReferenceImpl(
    1,
    receiver,
    MainScreenActivity::class.java,
    "runOnUiThread",
    "runOnUiThread(Ljava/lang/Runnable;)V",
    0
) {
    /**
     * Casts the bound receiver back to the activity and passes the runnable to its runOnUiThread.
     */
    override fun invoke(runnable: Runnable) {
        (boundReceiver as MainScreenActivity).runOnUiThread(runnable)
    }
}
