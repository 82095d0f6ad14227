package wallet.validation;

public class ValidationController {
}
