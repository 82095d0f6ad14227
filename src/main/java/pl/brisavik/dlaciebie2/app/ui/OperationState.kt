/*
 * Sealed base for operation states, letting a when over its subclasses be exhaustive.
 */
package pl.brisavik.dlaciebie2.app.ui

sealed class OperationState<ResultType, ErrorType> {}
