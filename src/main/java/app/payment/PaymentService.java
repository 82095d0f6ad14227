package app.payment;

public interface PaymentService {
}
