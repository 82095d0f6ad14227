package app.wallet2;

public interface CardSession {
}
