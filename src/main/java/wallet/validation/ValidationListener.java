package wallet.validation;

public interface ValidationListener {
}
