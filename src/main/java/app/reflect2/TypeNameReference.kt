/*
 * Turns a Type into a string through FlowCollectUtils.typeToString.
 */
package app.reflect2

import java.lang.reflect.Type

object TypeNameReference : Function1<Type, String> {
    override fun invoke(p1: Type): String {
        return FlowCollectUtils.typeToString(p1)
    }
}
