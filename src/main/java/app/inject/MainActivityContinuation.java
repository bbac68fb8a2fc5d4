/*
 * Resume point for MainActivity.queryPurchases. When the suspended call resumes, this stores the
 * result and re-enters queryPurchases with itself as the continuation.
 */
package app.inject;

import com.nf.heyy.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl
{


    public final MainActivity activity2;
    public MainActivity activity;
    
    /**
     * State index of the suspended queryPurchases call.
     */
    public int label;
    public Object result;

    public MainActivityContinuation(MainActivity mainActivity, Continuation continuation2)
    {
        super(continuation2);
        this.activity2 = mainActivity;
        
    }

    @Override 
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        int pos = this.label;
        // Setting the sign bit tells queryPurchases that this entry is a resumption. It can then
        // clear the bit and continue from label instead of starting over.
        this.label = pos | Integer.MIN_VALUE;

        return this.activity2.queryPurchases(this);
    }
}
