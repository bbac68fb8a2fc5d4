/*
 * Gathers static helpers in a companion object. They cover Android error and warning logging under
 * tags prefixed "unknown:", UTF-8 validation of byte ranges, protobuf extension lookup, mapping of
 * reflection modifiers to visibilities, annotation proxy creation, and small collection and job
 * helpers. Most helpers stand alone: findInvalidUtf8Index passes truncated trailing sequences to
 * partialUtf8Code, and warnWithException gates on isLoggableAtLevel before delegating to
 * logWarnWithStack. The companion also holds shared marker symbols, two EmptyState instances and
 * two 1024-element arrays that any caller can read and overwrite.
 */
package app.core

import android.content.Context
import android.util.Log

import androidx.appcompat.widget.n4_2

import annotations.LazyAnnotations
import app.dispatch2.TaskDispatcher
import app.navigation.lambdas.ProfileClickListener
import checks.DescriptorCheck
import descriptors.FunctionDescriptor
import descriptors.PrivateVisibility
import descriptors.PublicVisibility
import descriptors.Visibility
import imagelog.LoggingTarget
import javamodel.ModifierListOwner
import javastructure.AnnotationsOwner
import jobcoroutines.EmptyState
import jobcoroutines.IncompleteStateBox
import jobcoroutines.Job
import jobcoroutines.JobImpl
import protobuf.ExtendableMessage
import protobuf.Extension
import proxycalls.AnnotationInvocationHandler
import resolvecontext.WelcomeBinding
import scopes.ValueContainer
import symbols.NamedSymbol
import visibilities.PackageVisibility
import visibilities.ProtectedAndPackageVisibility
import visibilities.ProtectedStaticVisibility

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.Locale

abstract class CoreUtils {
    companion object {
        /**
         * Mutable and null until some caller assigns it, so readers must handle null.
         */
        @JvmField
        var sharedWidget: n4_2? = null

        const val default = 0

        /**
         * Named marker symbols kept as single shared instances, so code that tests against them
         * can use these exact objects.
         */
        @JvmField
        val COMPLETING_ALREADY = NamedSymbol("COMPLETING_ALREADY", 27)

        @JvmField
        val COMPLETING_WAITING_CHILDREN = NamedSymbol("COMPLETING_WAITING_CHILDREN", 27)

        @JvmField
        val COMPLETING_RETRY = NamedSymbol("COMPLETING_RETRY", 27)

        @JvmField
        val TOO_LATE_TO_CANCEL = NamedSymbol("TOO_LATE_TO_CANCEL", 27)

        @JvmField
        val SEALED = NamedSymbol("SEALED", 27)

        /**
         * Two shared EmptyState instances that differ only in the boolean passed to the
         * constructor.
         */
        @JvmField
        val EMPTY_INACTIVE = EmptyState(false)

        @JvmField
        val EMPTY_ACTIVE = EmptyState(true)

        @JvmField
        val NULL_SYMBOL = NamedSymbol("NULL", 27)

        /**
         * Fixed 1024-element arrays shared by every caller, with no per-call allocation or
         * isolation.
         */
        @JvmField
        val BYTE_BUFFER = ByteArray(1024)

        @JvmField
        val INT_BUFFER = IntArray(1024)

        @JvmStatic
        fun logErrorFormattedTag(className: String, message: String, vararg args: Any?) {
            // A null Locale makes String.format apply no localization; a mismatch between
            // placeholders and args throws from here before anything is logged.
            val formattedMessage = String.format(null as Locale?, message, *args)
            Log.e("unknown:" + className, formattedMessage)
        }

        @JvmStatic
        fun reportToDropBox(context: Context, throwable: Throwable) {
            try {
                // Any Exception from this call is logged under the CrashUtils tag and not
                // rethrown.
                com.facebook.imagepipeline.nativecode.c_2.t(context)
            } catch (e: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e)
            }
        }

        /**
         * Builds a JDK dynamic proxy that implements the annotation interface and routes every
         * call on it to AnnotationInvocationHandler.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> createAnnotationInstance(
            annotationClass: Class<T>, values: Map<String, Any>,
            methods: List<Method>,
        ) : T {
            // Both initializers are wrapped in lazy, so their work runs only when the handler
            // first reads each value.
            val valuesInitializer = TaskDispatcher(values, 20)
            val helper = lazy(valuesInitializer)
            val classInitializer = ProfileClickListener(6, annotationClass, values)
            val helper2 = lazy(classInitializer)
            // The proxy is defined in the annotation class's own loader and implements only that
            // one interface; the unchecked cast to T holds because of this.
            return Proxy.newProxyInstance (
                annotationClass.getClassLoader (), arrayOf<Class<*>>(annotationClass), AnnotationInvocationHandler(
                    annotationClass,
                    values,
                    helper2, helper, methods
                )
             ) as T
        }

        @JvmStatic
        fun logError(type: Class<*>, message: String) {
            Log.e("unknown:" + type.simpleName, message)
        }

        @JvmStatic
        fun logErrorWithStack(type: Class<*>, message: String, exception: IOException) {
            // The full stack trace goes after a newline in the same log entry instead of being
            // passed as a separate throwable.
            Log.e("unknown:" + type.simpleName, message + "\n" + Log.getStackTraceString(exception))
        }

        @JvmStatic
        fun logErrorFormatted(type: Class<*>, format: String, vararg args: Any?) {
            val className = type.simpleName
            val formattedMessage = String.format(null as Locale?, format, *args)
            Log.e("unknown:" + className, formattedMessage)
        }

        @JvmStatic
        fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
            Log.e("unknown:" + tag, message + "\n" + Log.getStackTraceString(throwable))
        }

        /**
         * Merges every container's elements into one set; duplicates collapse, and an empty
         * iterable yields an empty set.
         */
        @JvmStatic
        fun unionOfSets(iterable: Iterable<ValueContainer>): HashSet<Any?>? {
            val set = HashSet<Any?>()

            for (position in iterable) {
                val collection = position.elementsOrNull()
                // One container without elements makes the whole result null, even if others were
                // already merged.
                if (collection == null) {
                    return null
                }
                collection.toCollection(set)
            }

            return set
        }

        @JvmStatic
        fun ExtendableMessage.getExtensionOrNull(extension: Extension): Any? {
            // Returns null for an absent extension instead of any default value the extension
            // might have.
            return if (this.hasExtension(extension)) getExtension(extension) else null
        }

        /**
         * Reads one element of a repeated extension, or returns null when the index is past the
         * end.
         */
        @JvmStatic
        fun ExtendableMessage.getRepeatedFieldElement(extension: Extension, index: Int): Any? {
            verifyExtension(extension)
            val fieldSet = extensions
            val descriptor = extension.descriptor
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val field = fieldSet.getField(descriptor)
            // A field that is not set counts as size 0, so every index then takes the null branch.
            return if (index < (if (field == null) 0 else (field as List<*>).size)) {
                verifyExtension(extension)
                if (!descriptor.isRepeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val list = fieldSet.getField(descriptor) ?: throw IndexOutOfBoundsException()
                extension.fromFieldSetType((list as List<*>)[index])
            } else {
                null
            }
        }

        /**
         * Checks the reflection modifier bits in a fixed order: public, then private, then
         * protected.
         */
        @JvmStatic
        fun visibilityOf(owner: ModifierListOwner): Visibility {
            val modifiers = owner.modifiers
            if (Modifier.isPublic(modifiers)) {
                return PublicVisibility.INSTANCE
            } else if (Modifier.isPrivate(modifiers)) {
                return PrivateVisibility.INSTANCE
            } else if (Modifier.isProtected(modifiers)) {
                // Protected splits on static; for example, protected static modifiers give
                // ProtectedStaticVisibility, while protected alone gives
                // ProtectedAndPackageVisibility.
                return if (Modifier.isStatic(modifiers)) {
                    ProtectedStaticVisibility.INSTANCE
                } else {
                    ProtectedAndPackageVisibility.INSTANCE
                }
            }
            // Reached when none of public, private or protected is set.
            return PackageVisibility.INSTANCE
        }

        // Packs the bytes of an incomplete trailing UTF-8 sequence into one int, or -1 if they cannot start a valid one.
        @JvmStatic
        fun partialUtf8Code(size: Int, bytes: ByteArray, offset: Int): Int {
            // size is the index just after the lead byte, and offset is the end of the data, so
            // offset - size counts the bytes after the lead.
            val byte1 = bytes[size - 1]
            if (offset - size == 0) {
                // As a signed byte, -12 is 0xF4, the highest valid UTF-8 lead byte.
                if (byte1 > -12) {
                    return -1
                }
                return byte1.toInt()
            }
            // The callers in findInvalidUtf8Index only pass 0, 1 or 2 trailing bytes.
            if (offset - size != 1 && offset - size != 2) {
                throw AssertionError()
            }
            val byte2 = bytes[size]
            // -65 is 0xBF, the highest continuation byte. For example, lead -30 (0xE2) and next
            // -126 (0x82) pack to 0xFFFFFFE2 xor 0xFFFF8200 = 0x7DE2 = 32226.
            return if (offset - size == 1) {
                if (byte1 > -12 || byte2 > -65) {
                    -1
                } else byte1.toInt() xor (byte2.toInt() shl 8)
            } else {
                if (byte1 <= -12) {
                    if (byte2 <= -65) {
                        val byte3 = bytes[size + 1]
                        if (byte3 <= -65) {
                            return byte1.toInt() xor (byte2.toInt() shl 8) xor (byte3.toInt() shl 16)
                        }
                    }
                }
                -1
            }
        }

        @JvmStatic
        fun getNameUnlessSpecial(check: DescriptorCheck, functionDescriptor: FunctionDescriptor): String? {
            // Returns the check's description when the check fails, and null when it passes.
            return if (!check.check(functionDescriptor)) {
                check.description
            } else null
        }

        @JvmStatic
        fun isLoggableAtLevel(level: Int): Boolean {
            // True only for levels of 5 or more.
            return 5 <= level
        }

        @JvmStatic
        suspend fun forEachSuspending(job: List<Job>) {
            // Joins the jobs one at a time in list order, so this suspends until all have
            // completed; an element that is not a JobImpl throws ClassCastException.
            for (element in job) {
                element as JobImpl
                element.join()
            }
        }

        // Returns 0 for well-formed UTF-8, -1 for a malformed sequence, otherwise the state of a truncated trailing sequence.
        @JvmStatic
        fun findInvalidUtf8Index(offset: Int, bytes: ByteArray, length: Int): Int {
            // ASCII fast path: non-negative signed bytes are single-byte characters.
            var position = offset
            while (position < length && bytes[position] >= 0) {
                position++
            }
            if (position >= length) return 0

            // Each pass consumes one whole character or returns, with position on the next lead
            // byte.
            while (true) {
                if (position >= length) return 0
                val index = position + 1

                val byte1: Int = bytes[position].toInt()
                if (byte1 < 0) {
                    when {
                        // Leads below -32 (0xE0) start two-byte sequences; a truncated one returns
                        // the lead byte itself as the state.
                        byte1 < -32 -> {
                            if (index >= length) return byte1
                            // Leads below -62 (0xC2) are continuation bytes or overlong leads, and
                            // the second byte must be a continuation byte (at most -65).
                            if (byte1 < -62 || bytes[index] > -65) return -1

                            position = index + 1
                        }

                        // Three-byte leads run from 0xE0 to 0xEF.
                        byte1 < -16 -> {
                            // Fewer than two bytes follow the lead, so the partial state is
                            // packed.
                            if (index >= length - 1) {
                                return partialUtf8Code(index, bytes, length)
                            }
                            val byte2: Int = bytes[index].toInt()
                            // After 0xE0 the second byte must be at least 0xA0 (no overlong form),
                            // and after 0xED it must be below 0xA0 (no surrogates).
                            if (byte2 > -65 ||
                                (byte1 == -32 && byte2 < -96) ||
                                (byte1 == -19 && byte2 >= -96) ||
                                bytes[index + 1] > -65
                            ) {
                                return -1
                            }
                            position = index + 2
                        }

                        else -> {
                            // Four-byte leads: fewer than three bytes after the lead means a
                            // truncated sequence.
                            if (index >= length - 2) {
                                return partialUtf8Code(index, bytes, length)
                            }
                            if (bytes[index].toInt() > -65) return -1
                            val byte2: Int = bytes[index].toInt()
                            // Folds the lead byte and second byte into one sum shifted right by
                            // 30; any non-zero result rejects that pair, and both remaining bytes
                            // must be continuation bytes.
                            if ((byte1 shl 28) + (byte2 + 112) shr 30 != 0 ||
                                bytes[index + 1] > -65 ||
                                bytes[index + 2] > -65
                            ) {
                                return -1
                            }
                            position = index + 3
                        }
                    }
                } else {
                    // A non-negative byte inside the loop is ASCII and takes one step.
                    position = index
                }
            }
        }

        /**
         * Grows a value lazily: nothing, then the single item, then an ArrayList once a second
         * item arrives.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun appendToList(any: Any?, newItem: Any?): Any? {
            var currentList = any
            // A null current value returns newItem unchanged, even when newItem is null.
            if (currentList == null) {
                currentList = newItem
            } else if (currentList is ArrayList<*>) {
                (currentList as ArrayList<Any?>).add(newItem)
            } else {
                // Starting capacity of 4 holds the two items plus room for two more before
                // resizing.
                val arrayList = ArrayList<Any?>(4)
                arrayList.add(currentList)
                arrayList.add(newItem)
                currentList = arrayList
            }
            return currentList
        }

        @JvmStatic
        fun WelcomeBinding.wrapAnnotations(annotationsOwner: AnnotationsOwner): LazyAnnotations {
            // The false flag is passed unchanged to LazyAnnotations.
            return LazyAnnotations(this, annotationsOwner, false)
        }

        @JvmStatic
        fun roundFloatStrict(number: Float): Int {
            if (number.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2; values beyond the Int
            // range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
            return Math.round(number)
        }

        @JvmStatic
        fun unwrapValue(value: Any?): Any? {
            // A box whose state is null falls through, so the box itself is returned.
            val potentialArray = if (value is IncompleteStateBox) value else null
            val unwrappedValue = potentialArray?.state
            return if (unwrappedValue != null) unwrappedValue else value
        }

        @JvmStatic
        fun logDebugFormatted(format: String, arg1: Any?, arg2: Any?, arg3: Any?) {
            if (isLoggableAtLevel(2)) {
                String.format(null as Locale?, format, arg1, arg2, arg3)
            }
        }

        @JvmStatic
        fun logWarnWithStack(type: Class<*>, message: String, exception: Exception) {
            // Same layout as logErrorWithStack, but at warning level.
            Log.w("unknown:" + type.simpleName, message + "\n" + Log.getStackTraceString(exception))
        }

        @JvmStatic
        fun logWarnFormatted(type: Class<*>, message: String, vararg args: Any?) {
            val className = type.simpleName
            val formattedMessage = String.format(null as Locale?, message, *args)
            Log.w("unknown:" + className, formattedMessage)
        }

        @JvmStatic
        fun warnWithException(exception: Exception, message: String, vararg args: Any?) {
            // Level 5 meets the threshold of isLoggableAtLevel, so this branch always runs; the
            // tag comes from LoggingTarget's simple name.
            if (isLoggableAtLevel(5)) {
                Companion.logWarnWithStack(LoggingTarget::class.java, String.format(null as Locale?, message, *args), exception)
            }
        }

        @JvmStatic
        fun logWarnFormattedTag(tag: String, message: String, vararg args: Any?) {
            val formattedMessage = String.format(null as Locale?, message, *args)
            Log.w("unknown:" + tag, formattedMessage)
        }

        @JvmStatic
        fun logRequestFailure(throwable: Throwable?, vararg args: Any?) {
            // args must supply six values in placeholder order, with integers at both %d slots;
            // too few or mistyped values throw from String.format.
            val formatMessage = String.format(
                null as Locale?,
                "time %d: onProducerFinishWithFailure: {requestId: %s, stage: %s, elapsedTime: %d ms, extraMap: %s, throwable: %s}",
                *args
            )
            Log.w(
                "unknown:RequestLoggingListener",
                formatMessage + "\n" + (if (throwable == null) "" else Log.getStackTraceString(throwable))
            )
        }

    }
    /**
     * Subclasses supply the elapsed time; nothing in the companion calls it.
     */
    abstract fun getElapsedTime(): Long
}
