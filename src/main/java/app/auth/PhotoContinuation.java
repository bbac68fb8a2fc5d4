package app.auth;

import com.nf.heyy.ui.auth.PhotoFragment;

import continuations.Continuation;
import coroutines.ContinuationImpl;

/**
 * Holds the state of a suspended {@link PhotoFragment#detectFaces} call.
 */
public final class PhotoContinuation extends ContinuationImpl {
    public PhotoFragment photoFragment;
    public final PhotoFragment fragment;
    /**
     * result keeps the value the call resumed with, and label keeps where to continue.
     */
    public Object result;
    public int label;

    public PhotoContinuation(PhotoFragment fragment, Continuation continuation0) {
        super(continuation0);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result1) {
        this.result = result1;
        // The sign bit marks a resumed call.
        this.label = this.label | Integer.MIN_VALUE;
        // Calls detectFaces again with this continuation so it can resume.
        return PhotoFragment.detectFaces(this.fragment, null, this);
    }
}
