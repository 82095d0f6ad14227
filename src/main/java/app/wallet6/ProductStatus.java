package app.wallet6;

public enum ProductStatus {
    ACTIVE
}
