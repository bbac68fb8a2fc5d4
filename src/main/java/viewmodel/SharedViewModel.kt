package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yuyakaido.android.cardstackview.Direction

/**
 * Events between the screens of one activity: the deck refresh, the cleared location, a swipe
 * asked for elsewhere and the selected button.
 */
class SharedViewModel : ViewModel() {
    val profileRefreshEvent = MutableLiveData<Any?>()
    val locationClearEvent = MutableLiveData<Any?>()
    val swipeDirection = MutableLiveData<Direction?>()
    val selectedFab = MutableLiveData<Int>()

    fun selectFab(index: Int) {
        selectedFab.value = index
    }
}
