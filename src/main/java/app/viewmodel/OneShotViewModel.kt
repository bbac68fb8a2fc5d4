/*
 * ViewModel whose result can be set once. The first setResultOnce call wins an atomic
 * compare-and-set, stores the value and then calls onResultSet; later calls are ignored.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

abstract class OneShotViewModel(val application: Application) : ViewModel() {

    private val consumed = AtomicBoolean()

    /**
     * 只读属性：已设置的结果
     */
    var result: Any? = null
        private set

    override fun onCleared() {
        // After clearing, another setResultOnce call would be accepted, and result keeps its old
        // value until then.
        consumed.set(false) // 重置标志位
    }

    /**
     * 线程安全的单次设置方法
     */
    fun setResultOnce(value: Any?) {
        if (consumed.compareAndSet(false, true)) {
            result = value
            onResultSet()
        }
    }

    /**
     * 结果设置后的后处理（子类可覆写）
     */
    open fun onResultSet() {
        // 默认空实现，子类按需扩展
    }
}
