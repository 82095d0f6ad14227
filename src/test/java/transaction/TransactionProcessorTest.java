package transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.TransactionDecision;

/** The kernel's reading of the application's decision on a payment (TransactionProcessor.process). */
public class TransactionProcessorTest {

    @Test
    public void aMissingDecisionDeclinesAsNoDecisionAndADeclineIsPassedOn() {
        Date time = new Date(1_700_000_000_000L);
        List<Object[]> asked = new ArrayList<>();
        TransactionDecision decline = new TransactionDecision(TransactionDecision.TransactionOutcome.Decline, "limit");

        ProcessResult none = TransactionProcessor.process(null, (context, method, date, record) -> {
            asked.add(new Object[]{method, date});
            return null;
        }, null, time, null);
        assertEquals(ProcessResult.Status.DECLINE, none.getStatus());
        assertEquals(ProcessResult.Failure.NO_DECISION, none.getFailure());
        assertNull(none.getDecision());

        ProcessResult declined = TransactionProcessor.process(null, (context, method, date, record) -> decline,
                null, time, null);
        assertEquals(ProcessResult.Status.DECLINE, declined.getStatus());
        assertNull(declined.getFailure());
        assertSame(decline, declined.getDecision());

        // Without an authentication session the service is asked with no customer authentication method,
        // at the transaction's own time.
        assertEquals(1, asked.size());
        assertNull((CustomerAuthenticationMethod) asked.get(0)[0]);
        assertSame(time, asked.get(0)[1]);
    }
}
