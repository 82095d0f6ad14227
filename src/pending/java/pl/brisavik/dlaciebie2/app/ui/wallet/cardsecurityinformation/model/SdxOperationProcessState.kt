package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model

internal sealed class SdxOperationProcessState {

    internal object NotFound : SdxOperationProcessState() {

        override fun toString(): String =
            "SdxOperationProcessState.NotFound"
    }

    internal sealed class Found : SdxOperationProcessState() {

        internal object NotProcessed : Found() {

            override fun toString(): String =
                "SdxOperationProcessState.Found.NotProcessed"
        }

        internal object Processed : Found() {

            override fun toString(): String =
                "SdxOperationProcessState.Found.Processed"
        }
    }

    /**
     * True only for Found.Processed. NotFound and Found.NotProcessed both give false, so false
     * does not mean the operation was missing.
     */
    val processed: Boolean
        get() = when (this) {

            is Found.Processed -> true

            else -> false
        }
}
