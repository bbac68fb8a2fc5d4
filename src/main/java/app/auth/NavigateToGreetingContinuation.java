/*
 * A two-argument coroutine body bound to a PhoneCodeFragment. create makes a fresh copy for a new
 * continuation, and invoke creates one and runs it at once. invokeSuspend passes the
 * action_phoneCodeFragment_to_greetingFragment id, with two nulls, to l on what e_2.m returns for
 * the fragment.
 */
package app.auth;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.PhoneCodeFragment;

public final class NavigateToGreetingContinuation extends kk.h_2 implements pk.c_2 {
    public final PhoneCodeFragment fragment;

    public NavigateToGreetingContinuation(PhoneCodeFragment phoneCodeFragment, ik.d_2 continuation) {
        super(2, continuation);
        this.fragment = phoneCodeFragment;
    }

    @Override
    public final ik.d_2 create(Object obj, ik.d_2 continuation) {
        return new NavigateToGreetingContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateToGreetingContinuation navigateToGreetingContinuation = (NavigateToGreetingContinuation) create((dn.w_2) obj, (ik.d_2) obj2);
        ek.n_2 unit = ek.n_2.a;
        navigateToGreetingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.a_2.J(obj);
        com.bumptech.glide.e_2.m(this.fragment).l(R.id.action_phoneCodeFragment_to_greetingFragment, null, null);
        return ek.n_2.a;
    }
}
