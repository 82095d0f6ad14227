package pl.brisavik.dlaciebie2.app.ui.vm
