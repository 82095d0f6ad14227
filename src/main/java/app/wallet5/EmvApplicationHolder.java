package app.wallet5;

public interface EmvApplicationHolder {
}
