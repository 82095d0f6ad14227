package app.wallet5;

public class TransactionRecord {
}
