package app.wallet6;

public class WalletProduct {
}
