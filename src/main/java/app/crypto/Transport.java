/*
 * Declares the two operations Client implements. send writes into a DataObject request and reports
 * failure with TransportException, and receive reads a response out of one.
 */
package app.crypto;

import app.batch.SdkErrorDetails;
import app.codec10.DataException;
import app.codec10.DataObject;

public interface Transport<Request, Response>
{
    void send(final DataObject request) throws DataException, TransportException;
    
    Response receive(final DataObject request) throws DataException;
    
    public static final class TransportException extends Exception
    {
        private static int counterB = 1;
        private static int counterA;
        private final SdkErrorDetails details;
        
        /**
         * details must not be null, because its message becomes the exception message. getDetails
         * returns this same object.
         */
        public TransportException(final SdkErrorDetails details) {
            super(details.getMessage());
            this.details = details;
        }
        
        public final SdkErrorDetails getDetails() {
            int current = TransportException.counterB;
            int next = current + 43;
            TransportException.counterA = next % 128;
            int parity = next % 2;
            final SdkErrorDetails value = this.details;
            int after = ((current | 0x3d) << 1) - (current ^ 0x3d);
            TransportException.counterA = after % 128;
            int afterParity = after % 2;
            return value;
        }
    }
}
