package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
