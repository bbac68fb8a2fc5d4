package com.nf.heyy.ui.main.settings

/** The web pages the settings screen opens. */
object Constants {
    const val TERMS_OF_SERVICE_URL = "https://chatapp.example/terms"
    const val POLICY_URL = "https://chatapp.example/privacy"
}
