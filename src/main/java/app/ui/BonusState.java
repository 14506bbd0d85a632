/*
 * Immutable value that pairs a balance with a millisecond timestamp, and is compared and hashed on
 * both fields.
 */
package app.ui;

public final class BonusState {
    public final int balance;
    public final long updatedAtMs;

    /**
     * The constructor takes the timestamp first and the balance second, which is the reverse of
     * the field order that toString prints.
     */
    public BonusState(long timestampMs, int balance) {
        this.balance = balance;
        this.updatedAtMs = timestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusState)) {
            return false;
        }
        BonusState bonusState = (BonusState) obj;
        return this.balance == bonusState.balance
                && this.updatedAtMs == bonusState.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        int balance = Integer.hashCode(this.balance);

        // Uses the usual 31-multiplier combination. For balance 2 and timestamp 5 the hash is 2*31
        // + 5 = 67, and int overflow wraps silently.
        int result = balance * 31;
        result += Long.hashCode(this.updatedAtMs);
        return result;
    }

    @Override
    public final String toString() {
        return "BonusState(balance=" + this.balance +
                ", updatedAtMs=" + this.updatedAtMs + ")";
    }
}
