package pl.brisavik.dlaciebie2.app.data.contactform.error

// Error codes reported by the contact form service
enum class ContactFormError {
    /**
     * The trailing comma after the last constant lets codes be appended without touching this
     * line.
     */
    SNF,
    IRB,
}
