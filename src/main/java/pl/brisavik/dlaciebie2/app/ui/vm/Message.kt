package pl.brisavik.dlaciebie2.app.ui.vm

/**
 * Message to delivery via [MessageSource] and handled by [MessageHandler]
 */
interface Message
