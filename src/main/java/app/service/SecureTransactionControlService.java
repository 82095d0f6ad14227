package app.service;

public class SecureTransactionControlService {
}
