package fr.welvivik.sdk.transaction.hce;

import app.transaction.ApplicationEntry;

/**
 * Represents a step which is currently processed.
 */
@SuppressWarnings("unused")
public final class HceTransactionStep {

    /**
     * Index of the first step of a transaction.
     */
    public static final int TRANSACTION_FIRST_STEP_INDEX = 0;

    /**
     * Index of the last step of a transaction.
     */
    public static final int TRANSACTION_LAST_STEP_INDEX = 5;

    /**
     * The name and index are read from this entry on every call, so they reflect its current
     * state.
     */
    private final ApplicationEntry innerStep;

    /**
     * The step is not null-checked here; a null entry fails later in getName, getIndex or
     * toString.
     */
    public HceTransactionStep(final ApplicationEntry step)
    {
        this.innerStep = step;
    }

    /**
     * @return The step name.
     * @see HceTransactionStepName
     */
    public final HceTransactionStepName getName()
    {
        return this.innerStep.getName();
    }

    /**
     * @return The step index, the range is from 0 to 5
     */
    public final int getIndex()
    {
        // Passed through as given; nothing here keeps it within the first and last step indexes.
        return this.innerStep.getIndex();
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public final String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("HceTransactionStep{");
        builder.append("name=");
        builder.append(this.getName());
        builder.append(',');
        builder.append("index=");
        builder.append(this.getIndex());
        builder.append('}');
        return builder.toString();
    }
}
