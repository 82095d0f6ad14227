/*
 * Holds the fixed log and status texts for the payment flow as compile-time constants, grouped
 * loosely by topic: credentials and transaction events, card and wallet states, navigator state
 * transitions, and general progress or error words. Because each is a const val, its text is
 * inlined into every caller at compile time, so a changed value takes effect only after those
 * callers are recompiled. Several entries share wording or differ only in letter case, so a log
 * line alone may not tell which constant produced it.
 */
package com.brisavik.pex.payment.core.presentation

/**
 * A single stateless object: there is nothing to construct or initialise, and every member is a
 * String.
 */
object LogMessages {
    const val ON_CUSTOMER_CREDENTIALS_REQUIRED = "On Customer Credentials Required"
    /**
     * In the RUNNING / NOT_RUNNING pairs here and below, only the suffix text separates the two
     * cases in a log.
     */
    const val ON_CREDENTIALS_REQUIRED_APP_RUNNING = "On Credentials Required - Is App Running"
    const val ON_CREDENTIALS_REQUIRED_APP_NOT_RUNNING = "On Credentials Required - App Not Running"
    const val TRANSACTION_START_APP_RUNNING = "Transaction Start - App Running"
    const val TRANSACTION_START_APP_NOT_RUNNING = "Transaction Start - App Not Running"
    const val TRANSACTION_ERROR_APP_RUNNING = "Transaction Error - App Running"
    const val TRANSACTION_ERROR_APP_NOT_RUNNING = "Transaction Error - App Not Running"
    const val ON_CUSTOMER_CREDENTIALS_INVALID = "On Customer Credentials Invalid"
    const val CONNECTING = "Connecting"
    const val INITIALIZATION_ERROR = "Initialization error"
    const val ON_PROCESS_SUCCESS = "On Process Success"
    const val ON_PROCESS_START = "On Process Start"
    const val CARD_FOUND = "Card found"
    const val CARD_RECEIVED = "Card received"
    const val CARD_UPDATED = "Card updated"
    const val GOT_CARD = "Got card"
    const val NOT_FOUND = "Not found"
    const val CARD_NOT_FOUND = "Card not found"
    /**
     * These three end in an arrow, so a detail placed after them reads as its value. Only CARD
     * carries a trailing space, so appending "x" directly gives "Card -> x", while "Create card
     * ->" plus "x" gives "Create card ->x".
     */
    const val TRANSACTION_ERROR = "Transaction error ->"
    const val CREATE_CARD = "Create card ->"
    const val CARD = "Card -> "
    /**
     * Navigator texts name a state and then, after each arrow, the branch or screen it leads to,
     * e.g. GoToPay -> requireAuthentication. They are plain text and are not tied to those types
     * by the compiler, so renaming the state leaves them unchanged.
     */
    const val NAVIGATOR_VIEW_MODEL_GO_TO_VIEW_PIN = "NavigatorViewModel.State.GoToViewPIN"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_INTRO = "NavigatorViewModel.State.GoToIntro"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_CREATE_PIN_ACTIVITY = "NavigatorViewModel.State.GoToCreatePIN -> PinActivity"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_AUTHENTICATION_PIN_AUTHENTICATION =
        "NavigatorViewModel.State.GoToAuthentication -> PinAuthenticationActivity"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PAY = "NavigatorViewModel.State.GoToPay"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PAY_REQUIRE_AUTH = "NavigatorViewModel.State.GoToPay -> requireAuthentication"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PAY_PIN_AUTH = "NavigatorViewModel.State.GoToPay -> PinAuthenticationActivity"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PAY_PIN_VIEW_PIN_AUTH =
        "NavigatorViewModel.State.GoToPay -> PIN_VIEW -> PayAuthenticationActivity"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PAY_AUTH = "NavigatorViewModel.State.GoToPay -> PayAuthenticationActivity"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PROVISION_DISPLAY_PIN_ENROLL_INTRO =
        "NavigatorViewModel.State.GoToProvision -> !displayPin -> EnrollIntroActivity"
    const val NAVIGATOR_VIEW_MODEL_GO_TO_PROVISION_DISPLAY_PIN_PAY_AUTH =
        "NavigatorViewModel.State.GoToProvision -> displayPin -> PayAuthenticationActivity"
    const val NAVIGATOR_VIEW_MODEL_ERROR = "NavigatorViewModel.State.Error"
    const val NAVIGATOR_VIEW_MODE_GO_TO_PAY_TAP_PAY_ERROR = "NavigatorViewModel.State.GoToPay -> TapPayErrorActivity"
    const val NAVIGATOR_VIEW_MODEL_ERROR_TO_NOTIFY_GENERIC_ERROR_ACTIVITY = "NavigatorViewModel.State.ErrorToNotify -> GenericErrorActivity"
    const val NAVIGATOR_VIEW_MODEL_WALLET_LOCKED_PIN_BLOCKED =
        "NavigatorViewModel.State.WalletLocked -> PinBlockedActivity"
    const val NAVIGATOR_VIEW_MODEL_WALLET_LOCKED_GO_TO_ACTIVATING =
        "NavigatorViewModel.State.WalletLocked -> GoToActivating"
    const val NAVIGATOR_VIEW_MODEL_WALLET_LOCKED =
        "NavigatorViewModel.State.WalletLocked -> WalletLocked"
    /**
     * The one entry in this group that names ECardViewModel rather than NavigatorViewModel.
     */
    const val E_CARD_VIEW_MODEL_GO_TO_INTRO = "ECardViewModel.State.GoToIntro"
    /**
     * Named WALLET_BLOCKED, but its text says Wallet Locked, matching the error case on the next
     * line.
     */
    const val ON_CONNECTION_SUCCESS_WALLET_BLOCKED = "On Connection Success | Wallet Locked"
    const val ON_CONNECTION_ERROR_WALLET_LOCKED = "On Connection Error | Wallet Locked"
    const val PUSH_TOKENIZE = "Push Tokenize"
    const val CARD_LOCKED = "Card locked"
    const val CARD_IS_NOT_ACTIVATED = "Card is not activated"
    const val CARD_ACTIVATING = "Card activating"
    const val CARD_ACTIVATED = "Card activated"
    const val ACTIVATING = "Activating"
    const val ACTIVE = "Active"
    const val CARD_ACTIVE = "Card active"
    /**
     * CARD_LOCKED and LOCKED hold the same words in different case ("Card locked" and "Card
     * Locked"), so a case-sensitive log search finds only one of them.
     */
    const val LOCKED = "Card Locked"
    const val E_CARD_ACTIVE = "E-Card Activated"
    const val E_CARD_BLOCKED = "E-Card Blocked"
    const val E_CARD_REMOVED = "E-Card Removed"
    const val SETTINGS_UPDATED = "Settings updated"
    const val VERIFYING_CARD = "Verifying card"
    const val ON_COUNTERS_UPDATE = "On counters update"
    const val TRYING = "Trying"
    const val CONNECT = "Connect"
    const val WALLET_DELETED = "Wallet deleted"
    const val ERROR_TO_CONVERT = "Error to convert"
    const val CARD_DELETE_ERROR = "Card delete error"
    const val DELETING = "Deleting"
    const val CERTIFICATE_DONT_EXIST = "Certificate don't exist"
    const val STARTING_CUSTOMER_TRANSACTION = "Starting customer transaction"
    const val ON_ACTIVE_AUTH_BIOMETRIC = "onActiveAuthBiometric -> ACTION_SETTINGS"
    const val ON_ACTIVITY_RESULT = "On activity result"
    const val SENDING_BROADCAST = "Sending broadcast"
    const val BROADCAST_RECEIVED = "Broadcast received"
    const val CREDENTIALS_REQUIRED = "Credentials required"
    const val EMPTY_EXCEPTION = "Empty Exception"
    const val CONFIGURATION_NOT_SET = "Configuration Not Set"
    const val CHECK_ELIGIBILITY_ERROR = "Check eligibility error"
    const val PROVISIONING_ERROR = "Provisioning error"
    const val PAYLOAD_RECEIVED = "Payload received"
    const val CUSTOMER_CREDENTIALS_ERROR = "Customer credentials error"
    const val CUSTOMER_CREDENTIALS_FOR_TRANSACTION_ERROR = "Customer credentials for transaction error"
    const val CUSTOMER_AUTH_PROMPT = "Customer auth prompt"
    /**
     * The text is the full event name, not an abbreviation like the constant's name.
     */
    const val EMV_APP = "On Emv Application Credentials Updated"
    const val AUTH_DECLINED = "Auth declined"
    const val TRANSACTION_STARTED = "Transaction started"
    const val ON_AUTHENTICATION_DECLINED = "On Authentication Declined"
    /**
     * Shorter, lower-case variants of ON_PROCESS_SUCCESS and ON_PROCESS_START above.
     */
    const val PROCESS_SUCCESS = "Process success"
    const val PROCESS_START = "Process start"
    const val ERROR = "Error"
    const val SUCCESS = "Success"
    const val QUIT = "Quit"
    const val START_METHOD = "Start method"
    const val ON_ERROR = "On error"
    const val GET_CURRENT_THEME_ERROR = "Get Current Theme Error"
    const val GO_TO_PAY = "Go to pay"
    const val GO_TO_SUCCESS = "Go to success"
    const val GO_TO_PROVISIONING = "Go to provisioning"
    const val QUIT_ERROR = "Quit error"
    const val NOT_PROVISIONED = "Not provisioned"
    /**
     * Same text as STARTING_CUSTOMER_TRANSACTION, so logs cannot tell these two apart.
     */
    const val SET_CUSTOMER_TRANSACTION = "Starting customer transaction"
    const val SETTING_CUSTOMER_CREDENTIALS_FOR_TRANSACTION = "Setting customer credentials for transaction"
    const val WALLET_CREATED = "Wallet created"
    const val VALIDATION_NEEDED = "Validation needed | Wrong Pin"
    /**
     * Unlike the short labels around it, this is a full instructional sentence with example
     * dialling codes, worded for the person entering a phone number.
     */
    const val INITIALIZE_PHONE_ERROR_MSG = "We need to know the country code. Please add it before the phone number. Example: +33, +40, +43."
    const val CUSTOMER_CREDENTIALS_OK = "Customer credentials OK"
    const val ADDING_CARD_INTO_THE_WALLET = "Adding card into the wallet"
    const val ADDED = "Added"
    const val AUTH_BY_BIOMETRIC_FAILED = "Auth by biometric failed"
    const val APPLICATION_EMPTY = "Application empty"
    const val ON_CARDS_UPDATED = "On cards updated"
    const val GROUP_EMPTY = "Group empty"
    const val OK = "OK"
    const val CLICK = "Click"
    const val RETURN = "Return"
    /**
     * Differs from CONNECTING and CONNECT by naming start() in its text.
     */
    const val START_CONNECTING = "start() Connecting"
    const val CARD_ADDED_SUCCESSFUL = "CARD ADDED SUCCESSFUL"
    const val CARD_SUCCESS_DELETED = "Card success deleted"
    const val GO_TO_ECARD = "Go to ECard"
    /**
     * The name says IS_NULL, but the text reads Missing Currency, so log searches should use the
     * text.
     */
    const val CURRENCY_IS_NULL = "Missing Currency"
    const val WALLET_BLOCKED = "WALLET BLOCKED"
    const val WALLET_RESET = "WALLET RESET"
    const val NFC_DISABLED = "NFC disabled"
    const val NFC_SUPPORTED = "NFC supported"
    const val NFC_NOT_SUPPORTED = "NFC not supported"
    const val RESPONSE_RECEIVED = "Response received"
    const val CREATING_CARD_INTO_WALLET = "Creating card into wallet"
    const val CREATING_DIGITAL_CARD = "Creating Digital Card"
    const val DIGITAL_CARD_CREATED = "Digital Card Created"
    /**
     * Named as a transaction request but worded as a payment request.
     */
    const val TRANSACTION_REQUEST_DONE = "Payment request done"
    const val RESPONSE_RECEIVED_HANDLING_DATA = "Response received, handling data"
    const val NETWORK_FAILED = "Network failed"
    const val DIGITAL_ENROLLMENT_ERROR = "Digital Card Enrollment Error"
    const val CREATING_REQUEST = "Creating request"
    /**
     * WALLET_BLOCKED, WALLET_RESET and WALLET_UNLOCKED are upper-case, unlike WALLET_DELETED and
     * WALLET_CREATED.
     */
    const val WALLET_UNLOCKED = "WALLET UNLOCKED"
    const val GRAPHIC_FOUND = "Graphic found"
    const val DEVICE_NOT_ELIGIBLE = "Device not eligible"
}
