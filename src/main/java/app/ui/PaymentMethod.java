/*
 * Two payment choices, CASH and CARD_QR, in that declaration order.
 */
package app.ui;

public enum PaymentMethod {
    CASH,
    CARD_QR
}
