/*
 * Completed state of an OperationState, carrying the result value.
 */
package pl.brisavik.dlaciebie2.app.ui

data class OperationSuccess<ResultType, ErrorType>(val result: ResultType) : OperationState<ResultType, ErrorType>()
