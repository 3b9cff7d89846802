package app.payroll.transactions;

public final class ChainContinuation extends kn.c_2 {
    public Object result;

    public final PayrollEmployerChecker owner;

    public int label;

    public  ChainContinuation(PayrollEmployerChecker owner, in.a completion) {
        super(completion);

        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters hasEmployerHistory with a null argument and this continuation.
        return owner.hasEmployerHistory(null, this);
    }

}
