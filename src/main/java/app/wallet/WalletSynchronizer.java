package app.wallet;

public class WalletSynchronizer {
}
