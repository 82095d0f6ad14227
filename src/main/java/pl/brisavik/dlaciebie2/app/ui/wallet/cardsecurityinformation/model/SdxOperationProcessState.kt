/*
 * Tracks whether an SDX operation exists and, if it does, whether it has been handled. Found is
 * sealed too, so callers can test for either Found state with one check.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model

sealed class SdxOperationProcessState {

    object NotFound : SdxOperationProcessState() {

        override fun toString(): String =
            "SdxOperationProcessState.NotFound"
    }

    sealed class Found : SdxOperationProcessState() {

        object NotProcessed : Found() {

            override fun toString(): String =
                "SdxOperationProcessState.Found.NotProcessed"
        }

        object Processed : Found() {

            override fun toString(): String =
                "SdxOperationProcessState.Found.Processed"
        }
    }

    /**
     * True only for Found.Processed; NotFound and Found.NotProcessed both give false.
     */
    val processed: Boolean
        get() = when (this) {

            is Found.Processed -> true

            else -> false
        }
}
