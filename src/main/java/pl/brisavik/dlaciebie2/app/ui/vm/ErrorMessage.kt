/*
 * A message holding an Int, which Toast.makeText treats as a string resource id.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

data class ErrorMessage(val message: Int) : Message
