package fr.welvivik.sdk.transaction.hce;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

import app.codec9.TransactionRecord;

// fr-written from app.codec9.TransactionRecord, app.hce.AbstractHceHandler and WalletManager's
// transaction list: a contactless (HCE) payment as the wallet recorded it.
public final class HceTransaction {

    private final TransactionRecord record;

    public HceTransaction(TransactionRecord record) {
        this.record = record;
    }

    public final String getId() {
        return record.serial();
    }

    public final Date getDate() {
        return record.timestamp();
    }

    public final BigDecimal getAmount() {
        return record.amount();
    }

    public final Currency getCurrency() {
        return record.currency();
    }

    public final String getMerchantName() {
        return record.merchant();
    }

    public final String getCountryCode() {
        return record.countryCode();
    }

    public final HceTransactionStatus getStatus() {
        return record.status();
    }

    public final TransactionType getType() {
        return record.transactionType();
    }

    @Override
    public final String toString() {
        return "HceTransaction{" + record.serial() + ", " + record.amount() + " " + record.currency() + ", " + record.status() + "}";
    }
}
