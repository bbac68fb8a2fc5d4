/*
 * Function object that maps a descriptor holder to the class descriptor behind its type
 * constructor.
 */
package app.reflect

import app.refiner.DescriptorHolder
import classifiers.ClassDescriptorRef

object ClassDescriptorSelector : (Any?) -> ClassDescriptorRef? {
    /**
     * 取出类型构造器的分类器，是类描述符时返回，否则返回 null
     */
    override fun invoke(o: Any?): ClassDescriptorRef? {
        // A null or non-DescriptorHolder argument throws here instead of returning null.
        val holder = o as DescriptorHolder
        val ref = holder.typeConstructor()
        val classifier = ref.classifier()
        return classifier as? ClassDescriptorRef
    }
}
