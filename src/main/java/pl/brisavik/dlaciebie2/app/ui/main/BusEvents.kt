/*
 * Closed set of field-less bus event classes; separate instances compare by identity.
 */
package pl.brisavik.dlaciebie2.app.ui.main

sealed class BusEvents {

    class AVNSEvent : BusEvents()

    class DVVNSEvent : BusEvents()

    class UnauthorizedExceptionEvent : BusEvents()
}
