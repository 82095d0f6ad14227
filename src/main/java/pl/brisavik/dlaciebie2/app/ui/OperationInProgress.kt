/*
 * Pending state of an OperationState; it carries no data.
 */
package pl.brisavik.dlaciebie2.app.ui

class OperationInProgress<ResultType, ErrorType> : OperationState<ResultType, ErrorType>()
