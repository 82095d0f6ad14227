package fr.welvivik.sdk.authentication;

import java.util.ArrayList;
import java.util.List;

import app.auth3.AuthPattern;
import app.session9.AuthMethodType;

// fr-written from app.auth3.AuthPattern and WalletSettings.Security: a named pattern of steps; the
// customer passes one method of each step, in order.
public final class CustomerAuthenticationPattern {

    private final AuthPattern inner;

    public CustomerAuthenticationPattern(AuthPattern inner) {
        this.inner = inner;
    }

    public final String getName() {
        return inner.getPattern();
    }

    // For each step, the methods that satisfy it.
    public final List<List<CustomerAuthenticationMethodType>> getSteps() {
        List<List<CustomerAuthenticationMethodType>> steps = new ArrayList<>(inner.groupCount());
        for (int i = 0; i < inner.groupCount(); i++) {
            List<CustomerAuthenticationMethodType> step = new ArrayList<>();
            for (AuthMethodType type : inner.getGroup(i)) {
                CustomerAuthenticationMethodType customerType = type.toSdkType();
                if (customerType != null && !step.contains(customerType)) {
                    step.add(customerType);
                }
            }
            steps.add(step);
        }
        return steps;
    }

    @Override
    public final String toString() {
        return "CustomerAuthenticationPattern{" + getName() + ", " + getSteps() + "}";
    }
}
