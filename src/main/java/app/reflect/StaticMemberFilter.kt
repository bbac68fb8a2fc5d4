package app.reflect

import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember as JavaMemberSource
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember as MemberDescriptor

object StaticMemberFilter : (MemberDescriptor) -> Boolean {
    /**
     * 判断成员是否为静态的
     */
    override fun invoke(m: MemberDescriptor): Boolean {
        // Throws ClassCastException when the descriptor is not a JavaMemberSource.
        val member = m as JavaMemberSource
        return Modifier.isStatic(member.modifiers)
    }
}
