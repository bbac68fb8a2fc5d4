/*
 * Packs thirty single-argument function bodies into one class. Each companion field is an instance
 * fixed to one kind, and invoke switches on that kind, casts its argument and runs the matching
 * body. Callers see a plain (Any?) -> Any? but must pass the type the chosen branch casts to, or
 * the cast throws. The bodies unwrap context layers, set or read fields, walk view parents and
 * tags, format map entries, or only check the argument's type.
 */
package app.navigation.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.z0
import b1.e_2
import com.giphy.sdk.core.models.Media
import com.nf.heyy.R
import fk.r_2
import il.d_2
import k8.t_2
import k8.u_2
import o1.a1_2
import o1.c_2
import o1.g0_2
import o1.j0_2
import o1.o0_2
import o1.x_2
import q1.f_2
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Several single-argument lambdas in one class; [kind] selects which body runs.
 */
class NavigationLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        /**
         * Each field is a shared instance fixed to one kind, and invoke reads nothing else from
         * it, so the instances keep no per-call state.
         */
        @JvmField val contextConsumer: NavigationLambda = NavigationLambda(0)
        @JvmField val entryLambda: NavigationLambda = NavigationLambda(1)
        @JvmField val localsLambda: NavigationLambda = NavigationLambda(2)
        @JvmField val destLambda: NavigationLambda = NavigationLambda(3)
        @JvmField val uriLambda: NavigationLambda = NavigationLambda(4)
        @JvmField val popOptionsStart: NavigationLambda = NavigationLambda(5)
        @JvmField val intentActivityLambda: NavigationLambda = NavigationLambda(6)
        @JvmField val intentExtrasLambda: NavigationLambda = NavigationLambda(7)
        @JvmField val intentCommandLambda: NavigationLambda = NavigationLambda(8)
        @JvmField val intentIdLambda: NavigationLambda = NavigationLambda(9)
        @JvmField val intentDataLambda: NavigationLambda = NavigationLambda(10)
        @JvmField val intentErrorLambda: NavigationLambda = NavigationLambda(11)
        @JvmField val backStackAdd: NavigationLambda = NavigationLambda(12)
        @JvmField val backStackSync: NavigationLambda = NavigationLambda(13)
        @JvmField val reportSubmitLambda: NavigationLambda = NavigationLambda(14)
        @JvmField val postPreviewLambda: NavigationLambda = NavigationLambda(15)
        @JvmField val reportOutboundLambda: NavigationLambda = NavigationLambda(16)
        @JvmField val reportSentOutboundLambda: NavigationLambda = NavigationLambda(17)
        @JvmField val reportSentPreviewLambda: NavigationLambda = NavigationLambda(18)
        @JvmField val postDetailOutboundLambda: NavigationLambda = NavigationLambda(19)
        @JvmField val postDetailOutboundLambda2: NavigationLambda = NavigationLambda(20)
        @JvmField val saveHeyOutboundLambda: NavigationLambda = NavigationLambda(21)
        @JvmField val saveHeyOutboundLambda2: NavigationLambda = NavigationLambda(22)
        @JvmField val saveHeyOutboundLambda3: NavigationLambda = NavigationLambda(23)
        @JvmField val editHeyOutboundLambda: NavigationLambda = NavigationLambda(24)
        @JvmField val deleteHeyOutboundLambda: NavigationLambda = NavigationLambda(25)
        @JvmField val oauthOutboundLambda: NavigationLambda = NavigationLambda(26)
        @JvmField val oauthChallengeOutboundLambda: NavigationLambda = NavigationLambda(27)
        @JvmField val oauthTokenOutboundLambda: NavigationLambda = NavigationLambda(28)
        /**
         * Kind 29 has no branch of its own. Like any kind outside 0 to 28, it reaches else, which
         * needs a Method and passes its returnType to d_2.b.
         */
        @JvmField val returnTypeLambda: NavigationLambda = NavigationLambda(29)
    }

    /**
     * A wrong argument type for the branch selected by kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Only checks that p1 is a Context; the result is r_2.a whatever context is passed.
            0 -> { p1 as Context; r_2.a }
            // The key must be an e_2; a key whose a is x with value 5 gives "  x = 5", with two
            // leading spaces.
            1 -> { val e = p1 as Map.Entry<*, *>; "  ${(e.key as e_2).a} = ${e.value}" }
            2 -> { p1 as CreationExtras; z0() }
            // Peels one ContextWrapper layer; a context that is not a wrapper yields null, which
            // gives a stopping point when the step is applied repeatedly.
            3 -> { val ctx = p1 as Context; if (ctx is ContextWrapper) ctx.baseContext else null }
            4 -> { val ctx = p1 as Context; if (ctx is ContextWrapper) ctx.baseContext else null }
            5 -> { (p1 as o0_2).c = true; Unit }
            6 -> {
                val destination = p1 as g0_2
                val parent = destination.b
                // Returns parent only when parent's C equals this destination's y; a null b or
                // unequal values give null.
                if (parent != null && parent.C == destination.y) parent else null
            }
            7 -> {
                val destination = p1 as g0_2
                val parent = destination.b
                if (parent != null && parent.C == destination.y) parent else null
            }
            8 -> { val anim = p1 as c_2; anim.a = 0; anim.b = 0; Unit }
            9 -> { (p1 as a1_2).a = true; Unit }
            // Returns b as is, which may be null.
            10 -> { (p1 as g0_2).b }
            11 -> {
                val destination = p1 as g0_2
                // Only a j0_2 gets t called with its own C and true; any other type yields null.
                if (destination is j0_2) destination.t(destination.C, true) else null
            }
            // as? gives null both when there is no parent and when the parent is a ViewParent that
            // is not a View.
            12 -> { (p1 as View).parent as? View }
            13 -> {
                val view = p1 as View
                // The tag may hold the x_2 directly or inside a WeakReference; a cleared reference
                // or any other tag yields null.
                when (val tag = view.getTag(R.id.nav_controller_view_tag)) {
                    is WeakReference<*> -> tag.get() as x_2?
                    is x_2 -> tag
                    else -> null
                }
            }
            14 -> { (p1 as o0_2).b = true; Unit }
            // Like kind 2, builds a new instance per call and uses the extras only for the type
            // check.
            15 -> { p1 as CreationExtras; f_2() }
            // Kinds 16 to 28 only check p1's type and return Unit; nullable casts accept null,
            // while kinds 25, 27 and 28 throw on null.
            16 -> { (p1 as Number).toInt(); Unit }
            17 -> { p1 as t_2; Unit }
            // True only when the t_2's a is u_2.UserProfile.
            18 -> { (p1 as t_2).a == u_2.UserProfile }
            19 -> { (p1 as Number).toInt(); Unit }
            20 -> { p1 as Media?; Unit }
            21 -> { p1 as Media?; Unit }
            22 -> { p1 as String?; Unit }
            23 -> { p1 as String?; Unit }
            24 -> { p1 as String?; Unit }
            25 -> { p1 as Media; Unit }
            26 -> { p1 as String?; Unit }
            27 -> { p1 as String; Unit }
            28 -> { p1 as String; Unit }
            else -> d_2.b((p1 as Method).returnType)
        }
    }
}
