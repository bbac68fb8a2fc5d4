/*
 * Wraps a ResourceLoader as a one-argument Kotlin function value whose invoke calls loadResource
 * on the bound loader. It also reports the JVM signature, name and owner class that reflection on
 * the reference reads.
 */
package app.loader

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader as ResourceLoader
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Callable reference to [ResourceLoader.loadResource], bound to a loader instance.
 */
class LoadResourceReference(loader: ResourceLoader) : FunctionReference(1, loader), (String) -> Any? {
    /**
     * JVM descriptor: one String argument, InputStream result.
     */
    override fun getSignature(): String {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"
    }

    override val name: String
        get() = "loadResource"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)
    }

    override fun invoke(path: String): InputStream? {
        return (receiver as ResourceLoader).loadResource(path)
    }

}
