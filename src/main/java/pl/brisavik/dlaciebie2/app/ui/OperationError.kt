/*
 * Failed state of an OperationState, carrying the error value.
 */
package pl.brisavik.dlaciebie2.app.ui

data class OperationError<ResultType, ErrorType>(val error: ErrorType) : OperationState<ResultType, ErrorType>()
