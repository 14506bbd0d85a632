package app.ui

/** StateUpdater kind 9's radio value: the checkout's payment method. */
typealias FormOption = PaymentMethod
