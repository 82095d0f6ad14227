package com.brisavik.pex.payment.googlepay.models

/** One entry of res/raw/countries_list: the name shown in the address form and its ISO code. */
data class Country(val name: String, val code: String)
