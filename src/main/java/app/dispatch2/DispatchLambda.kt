/*
 * Implements one-argument function objects whose behaviour is fixed by the integer id given at
 * construction. The receiver supplies the object that a branch acts on, and each branch casts it
 * to the type it expects, so pairing an id with the wrong receiver fails with ClassCastException.
 * The overriding invoke switches on id and either handles the argument inline or forwards it to a
 * typed helper: intents go to activity-result launchers, report categories go to block and report
 * fragments, speed results go to a log, and declarations go to map lookups. Ids with no branch of
 * their own, such as 6, 7 or anything above 28, fall into the final else branch.
 */
package app.dispatch2

import android.content.Intent
import android.view.View
import com.giphy.sdk.ui.views.GiphyGridView
import com.nf.heyy.data.response.report.BlockReportCategory
import com.nf.heyy.ui.auth.PhotoFragment
import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import com.nf.heyy.ui.main.message.BlockMessageUserFragment
import com.nf.heyy.ui.main.message.MessageFragment
import com.nf.heyy.ui.main.report.BlockUserFragment
import com.nf.heyy.ui.main.report.BlockUserSwipeFragment
import com.nf.heyy.ui.main.report.ReportPostFragment
import com.nf.heyy.ui.main.report.ReportUserFragment
import coroutine.AppScopes
import fl.s0_2
import java.lang.reflect.Method
import java.util.Arrays
import kl.p0_2
import app.refiner.b1_2
import app.refiner.h1_2
import app.refiner.l1_2
import app.refiner.m1_2
import app.refiner.z0
import speedtest.SpeedLogger
import speedtest.SpeedMonitor
import speedtest.SpeedResultJob
import speedtest.SpeedTestModel
import wk.q1_2
import app.dispatch2.i_2
import app.dispatch2.l0_2

/**
 * Extending Lambda with arity 1 and the function type lets an instance be passed wherever a
 * one-argument Kotlin function is expected; receiver and id are fields, so each instance carries
 * its own target and branch.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val id: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Used only by id 17; the log line is written after the lock on the result is released.
     */
    private fun logSpeed(value: Any?) {
        val result = value as SpeedTestModel
        // Recording the result and starting the SpeedResultJob both happen while holding that
        // result's monitor, so two threads handing over the same model do not interleave these two
        // steps.
        synchronized(result) {
            SpeedMonitor.results.k(result)
            zf.c_2.I(AppScopes.scope, null, 0, SpeedResultJob(result, null), 3)
        }
        (receiver as SpeedLogger).log("Internet speed: $result")
    }

    /**
     * Serves ids 19 and 22 from invoke; every id other than 19 ignores member and looks up a key
     * derived from the receiver, cast to s0_2, in p0_2.j.
     */
    fun matches(member: cl.d_2): Boolean {
        return when (id) {
            19 -> {
                // A member that is not a DECLARATION returns false without touching bl.d_2.j.
                if (member.c0() == cl.c_2.DECLARATION) {
                    val declaration = member.i_3() as cl.g_2
                    bl.d_2.j.containsKey(dm.e_2.g(declaration))
                } else {
                    false
                }
            }
            else -> p0_2.j.containsKey(va.a_2.m(receiver as s0_2))
        }
    }

    /**
     * Id 9 targets PhotoFragment, id 10 targets EditMediaFragment, and any other id (12 from
     * invoke) targets MessageFragment; each hands the intent to that fragment's launcher.
     */
    fun invoke(intent: Intent) {
        when (id) {
            9 -> (receiver as PhotoFragment).galleryLauncher.launch(intent)
            10 -> (receiver as EditMediaFragment).pickMediaLauncher.launch(intent)
            else -> (receiver as MessageFragment).pickMediaLauncher.launch(intent)
        }
    }

    /**
     * Each branch enables the submit button, then stores the category; id 11 writes
     * selectedCategory, while ids 13 to 16 write reportCategory, with 16 reached through else.
     */
    fun selectCategory(selectedCategory: BlockReportCategory) {
        when (id) {
            11 -> {
                val fragment = receiver as BlockMessageUserFragment
                // The non-null assertion throws NullPointerException if the fragment's binding is
                // null, for example after its view is gone.
                fragment._binding!!.btnSubmit.isEnabled = true
                fragment.selectedCategory = selectedCategory
            }
            13 -> {
                val fragment = receiver as BlockUserFragment
                fragment._binding!!.btnSubmit.isEnabled = true
                fragment.reportCategory = selectedCategory
            }
            14 -> {
                val fragment = receiver as BlockUserSwipeFragment
                fragment._binding!!.btnSubmit.isEnabled = true
                fragment.reportCategory = selectedCategory
            }
            15 -> {
                val fragment = receiver as ReportPostFragment
                fragment._binding!!.btnSubmit.isEnabled = true
                fragment.reportCategory = selectedCategory
            }
            else -> {
                val fragment = receiver as ReportUserFragment
                fragment._binding!!.btnSubmit.isEnabled = true
                fragment.reportCategory = selectedCategory
            }
        }
    }

    /**
     * Typed branches cast the argument first, so a wrong argument type fails before any side
     * effect takes place.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Id 0 reports a non-null error to l0_2.g wrapped in i_2, then removes the store's
            // path from l0_2.j whether or not an error came in.
            0 -> {
                val error = o as Throwable?
                if (error != null) {
                    (receiver as l0_2).g.h(i_2(error))
                }
                val store = receiver as l0_2
                // l0_2.j and l0_2.k are reached through the class, not through the instance, so
                // the removal locks on l0_2.k, which every instance shares.
                synchronized(l0_2.k) {
                    l0_2.j.remove(store.d().absolutePath)
                }
                Unit
            }
            // Id 1 uses only the entry's value, which must be a View; the entry's key is ignored.
            1 -> {
                val entry = o as Map.Entry<*, *>
                val view = entry.value as View
                fk.p_2.h0(receiver as Collection<*>, p0.m0_2.k(view))
            }
            // Id 2 returns true only when contains(key) is false on the list from the last B0
            // call, which takes holder.k's value together with the list built from the parameters
            // and holder.d.
            2 -> {
                val key = o as String
                val holder = receiver as o1.c0_2
                val pathArgs = holder.d
                val params = (holder.h.value as Map<*, *>).values
                val paramArgs = ArrayList<Any?>()
                // Each parameter's b goes to fk.o_2.e0 together with paramArgs, the list that is
                // later handed to B0.
                for (param in params) {
                    fk.o_2.e0((param as o1.z_2).b, paramArgs)
                }
                val allArgs = fk.p_2.B0(paramArgs, pathArgs)
                !fk.p_2.B0(holder.k.value as List<*>, allArgs).contains(key)
            }
            3 -> {
                val entry = o as o1.l_2
                androidx.lifecycle.r_2(1, receiver as q1.k_2, entry)
            }
            4 -> {
                // toInt truncates any Number, so 3.7 becomes index 3.
                val index = (o as Number).toInt()
                (receiver as a6.b_2).b.j(index)
            }
            // Id 5 returns null when the receiver's b yields no item at that index; otherwise it
            // returns a Pair such as (2, item).
            5 -> {
                val index = (o as Number).toInt()
                val item = (receiver as b6.g_2).b.invoke(index) as c5.b_2?
                if (item == null) null else Pair(index, item)
            }
            // Id 8 returns Unit whatever the argument is.
            8 -> {
                (o as Number).toInt()
                (receiver as GiphyGridView).callback
                Unit
            }
            9 -> {
                // Ids 9, 10 and 12 share the Intent overload, which branches on id again; Unit is
                // returned because that overload returns nothing.
                invoke(o as Intent)
                Unit
            }
            10 -> {
                invoke(o as Intent)
                Unit
            }
            11 -> {
                // Ids 11 and 13 to 16 share selectCategory, which picks the fragment type by id.
                selectCategory(o as BlockReportCategory)
                Unit
            }
            12 -> {
                invoke(o as Intent)
                Unit
            }
            13 -> {
                selectCategory(o as BlockReportCategory)
                Unit
            }
            14 -> {
                selectCategory(o as BlockReportCategory)
                Unit
            }
            15 -> {
                selectCategory(o as BlockReportCategory)
                Unit
            }
            16 -> {
                selectCategory(o as BlockReportCategory)
                Unit
            }
            17 -> {
                logSpeed(o)
                Unit
            }
            // The identity check prints a collection that contains itself as "(this Collection)"
            // instead of calling its toString again; a null element prints as "null".
            18 -> if (o === (receiver as fk.a_2<*>)) "(this Collection)" else o.toString()
            // Ids 19 and 22 share matches, which tells them apart by id.
            19 -> matches(o as cl.d_2)
            20 -> {
                val module = o as cl.b0_2
                module.h().h((receiver as zk.k_2).v())
            }
            21 -> {
                // Synthetic methods are always rejected; on a receiver whose class is not an enum,
                // every other method passes.
                val method = o as Method
                if (method.isSynthetic) {
                    false
                } else if ((receiver as il.r_2).a.isEnum) {
                    // The compiler-generated values() and valueOf(String) of an enum are left out
                    val name = method.name
                    val isEnumMember = if (name == "values") {
                        method.parameterTypes.isEmpty()
                    } else if (name == "valueOf") {
                        // Arrays.equals compares the parameter types element by element, so only a
                        // single String parameter counts; valueOf(Int) would still be kept.
                        Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    } else {
                        false
                    }
                    !isEnumMember
                } else {
                    true
                }
            }
            22 -> matches(o as cl.d_2)
            // Id 23 gathers the receiver's entries whose key matches the package, then returns the
            // value whose q(...).b() string is shortest, or null when nothing matches.
            23 -> {
                val packageName = o as am.c_2
                val values = (receiver as kl.h0_2).b as Map<*, *>
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val key = entry.key as am.c_2
                    // When d() is true, the second comparison is against null and never holds,
                    // because each key was cast to a non-null am.c_2, so only an exact match is
                    // kept.
                    if (packageName == key || (if (packageName.d()) null else packageName.e()) == key) {
                        matching[entry.key] = entry.value
                    }
                }
                if (matching.isEmpty()) {
                    null
                } else {
                    // minByOrNull keeps the first of equal lengths, and LinkedHashMap keeps map
                    // order, so ties go to the entry met first.
                    matching.entries.minByOrNull { t3.a_2.q(it.key as am.c_2, packageName).b().length }?.value
                }
            }
            24 -> {
                val annotation = o as rl.a_2
                val owner = receiver as nl.b_2
                ll.c_2.b(owner.a, annotation, owner.c)
            }
            // Id 25 returns null for a type parameter missing from owner.d; otherwise the stored
            // index is offset by owner.c, so index 1 with c equal to 2 passes 3.
            25 -> {
                val typeParameter = o as il.g0_2
                val owner = receiver as nl.d_2
                val index = owner.d.get(typeParameter) as Int?
                if (index != null) {
                    val context = owner.a
                    val childContext = o1.e0_2(context.b as jg.p_2, owner, context.d as Lazy<Nothing>)
                    val declaration = owner.b
                    ol.h0_2(wj.a_2.o(childContext, declaration.getAnnotations()), typeParameter, owner.c + index, declaration)
                } else {
                    null
                }
            }
            26 -> {
                val member = o as il.a0_2
                if ((receiver as ol.a_2).b.invoke(member) as Boolean) {
                    // The cast throws if the member's backing element is not a reflective Method.
                    val declaringClass = (member.e() as Method).declaringClass
                    // Interfaces redeclaring toString(), hashCode() or equals(Object) are skipped
                    val isObjectMember = if (declaringClass.isInterface) {
                        when (member.f().b()) {
                            "toString" -> (member.i() as ArrayList<*>).isEmpty()
                            "hashCode" -> (member.i() as ArrayList<*>).isEmpty()
                            "equals" -> {
                                // A null parameter from H0, or a parameter type that is not an
                                // rl.i_2, leaves equals counted as a non-Object member, so the
                                // method is kept.
                                val parameter = fk.p_2.H0(member.i()) as il.h0_2?
                                val parameterType = parameter?.a
                                val classifierType = parameterType as? rl.i_2
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as il.t_2).b
                                    classifier is rl.g_2 && (classifier as il.r_2).f().b() == "java.lang.Object"
                                }
                            }
                            else -> false
                        }
                    } else {
                        false
                    }
                    !isObjectMember
                } else {
                    false
                }
            }
            // Id 27 ignores its argument and passes whether owner.A is set as a Boolean.
            27 -> {
                val owner = receiver as ol.i_2
                ol.n_2(owner.B, owner, owner.z, owner.A != null, owner.I)
            }
            // Id 28 computes a type for a type parameter from its bound; when a parameter has
            // already been visited or its bound chain ends at a visited parameter, it falls back
            // to the erroneous type and then to eraser.c.
            28 -> {
                val request = o as pl.g_2
                val eraser = receiver as kf.s_2
                val typeParameter = request.a
                val attributes = request.c
                val visited = attributes.d
                // A parameter already in the visited set skips substitution building and goes
                // straight to the fallbacks at the end.
                if (visited == null || !visited.contains(typeParameter.a())) {
                    val defaultType = typeParameter.k()
                    val reachable = LinkedHashSet<cl.y0_2>()
                    q1_2.k(defaultType, defaultType, reachable, visited)
                    val capacity = wj.a_2.X(fk.m_2.b0(reachable))
                    // The capacity from wj.a_2.X is raised to 16 when it is lower.
                    val substitutions = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in reachable) {
                        val projection = if (visited != null && visited.contains(parameter)) {
                            pl.c_2.a(parameter, attributes)
                        } else {
                            val isRaw = request.b
                            // Raw requests keep the attributes unchanged, while others pass
                            // attributes.b(1) as the bound attributes.
                            val boundAttributes = if (isRaw) attributes else attributes.b(1)
                            // The copied attributes carry a visited set built with typeParameter,
                            // via e1 on the existing set or t0 when there is none.
                            val erasedBound = eraser.e(
                                parameter,
                                isRaw,
                                pl.a_2.a(
                                    attributes,
                                    0,
                                    if (attributes.d != null) fk.c0_2.e1(attributes.d, typeParameter) else wj.a_2.t0(typeParameter),
                                    null,
                                    23
                                )
                            )
                            pl.d_2.g(parameter, boundAttributes, erasedBound)
                        }
                        // Entries are keyed by parameter.e(), the same key that argument
                        // constructors are checked against when arguments are replaced below.
                        substitutions[parameter.e()] = projection
                    }
                    val substitutor = h1_2.e(z0(substitutions, false))
                    var bound = fk.p_2.o0(typeParameter.getUpperBounds()) as rm.a0_2
                    // Follows first upper bounds until a class is found; a visited type parameter ends the search
                    var reachedClass = true
                    // When the first bound is already a class, the loop is skipped and
                    // reachedClass stays true.
                    if (bound.C0().a() !is cl.g_2) {
                        // If T's first bound is U and U's first bound is T, and T is in stopAt,
                        // the second step meets T and sets reachedClass to false.
                        val stopAt: Set<*> = visited ?: wj.a_2.t0(typeParameter)
                        do {
                            val current = bound.C0().a() as cl.y0_2
                            if (stopAt.contains(current)) {
                                reachedClass = false
                                break
                            }
                            bound = fk.p_2.o0(current.getUpperBounds()) as rm.a0_2
                        } while (bound.C0().a() !is cl.g_2)
                    }
                    if (reachedClass) {
                        val unwrapped = bound.F0()

                        // Arguments that cannot be substituted are replaced by star projections
                        fun replaceArguments(type: rm.f0_2): rm.f0_2 {
                            // A type with no parameters, or with no classifier, is returned
                            // unchanged.
                            if (type.C0().getParameters().isEmpty() || type.C0().a() == null) {
                                return type
                            }
                            val parameters = type.C0().getParameters()
                            val arguments = ArrayList<b1_2>(fk.m_2.b0(parameters))
                            for (parameter in parameters as Iterable<cl.y0_2>) {
                                // An argument is dropped for rm.k0_2 when r0 finds none, when the
                                // parameter is visited, or when its constructor has no
                                // substitution entry.
                                var argument = fk.p_2.r0(parameter.g0(), bound.A0()) as b1_2?
                                if ((visited != null && visited.contains(parameter)) || argument == null
                                    || !substitutions.containsKey(argument.getType().C0())
                                ) {
                                    argument = rm.k0_2(parameter)
                                }
                                arguments.add(argument)
                            }
                            return rm.c_2.q(type, arguments, null, 2)
                        }

                        // For rm.t_2, both b and c are rewritten separately; any other type that
                        // is not an rm.f0_2 throws y_2.
                        val replaced: l1_2 = if (unwrapped is rm.t_2) {
                            t4.e_2.h(replaceArguments(unwrapped.b), replaceArguments(unwrapped.c))
                        } else {
                            if (unwrapped !is rm.f0_2) {
                                throw androidx.fragment.app.y_2(21, 0)
                            }
                            replaceArguments(unwrapped)
                        }
                        // The rebuilt type goes through the substitutor in OUT_VARIANCE position
                        // and becomes this branch's result.
                        return substitutor.i(rm.c_2.h(replaced, unwrapped), m1_2.OUT_VARIANCE)
                    }
                }
                // If the attributes carry an erroneous type that q1_2.z can convert, that type is
                // returned; otherwise eraser.c's lazily computed value is used.
                val erroneous = attributes.e
                if (erroneous != null) {
                    val type = q1_2.z(erroneous)
                    if (type != null) {
                        return type
                    }
                }
                (eraser.c as Lazy<*>).value as tm.g_2
            }
            else -> {
                // The else branch returns true only for an ol.f_2 annotation whose g flag is set,
                // or when parts.f is TYPE_PARAMETER_BOUNDS.
                val parts = receiver as z1.g_2
                val annotation = o as dl.c_2
                if (annotation is ml.g_2) {
                    annotation.d()
                }
                annotation is ol.f_2 && (annotation.g || parts.f === kl.c_2.TYPE_PARAMETER_BOUNDS)
            }
        }
    }
}
