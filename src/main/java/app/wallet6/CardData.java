package app.wallet6;

public class CardData {
}
