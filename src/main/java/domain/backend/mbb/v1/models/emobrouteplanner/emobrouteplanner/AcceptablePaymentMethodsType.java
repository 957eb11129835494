/*
 * Holds a list of payment method strings that is created empty. hasPaymentMethod is false for an
 * empty list and for a null one set through the setter.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

import java.util.ArrayList;
import java.util.List;

public class AcceptablePaymentMethodsType {

    private List<String> paymentMethod = new ArrayList<>();

    public List<String> getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(List<String> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean hasPaymentMethod() {
        return paymentMethod != null && !paymentMethod.isEmpty();
    }
}
