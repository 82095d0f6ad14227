package app.wallet5;

public class DisplayValue {
}
