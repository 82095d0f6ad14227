package pl.brisavik.dlaciebie2.app.ui.vm

/** A navigation key: the navigationKey string of a NavValue that navigators map to screens. */
typealias Navigation = String
