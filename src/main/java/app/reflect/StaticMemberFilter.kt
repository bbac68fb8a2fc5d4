/*
 * Predicate that keeps only static members, using the reflection modifier bits of the Java member
 * source.
 */
package app.reflect

import java.lang.reflect.Modifier
import javamembers.JavaMemberSource
import members.MemberDescriptor

object StaticMemberFilter : (MemberDescriptor) -> Boolean {
    /**
     * 判断成员是否为静态的
     */
    override fun invoke(m: MemberDescriptor): Boolean {
        // A member that is not a JavaMemberSource makes this cast throw.
        val member = m as JavaMemberSource
        return Modifier.isStatic(member.modifiers)
    }
}
