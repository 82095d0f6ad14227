package app.wallet3;

public class WalletProvider {
}
