package pl.brisavik.dlaciebie2.app.data.card.dto

/**
 * All three fields are nullable, so any of them may be missing.
 */
data class Operation(val name: String?, val key: OperationName?, val value: OperationValue?)
