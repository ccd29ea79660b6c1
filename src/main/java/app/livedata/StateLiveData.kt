package app.livedata

import androidx.lifecycle.MutableLiveData
import com.caltatia.businessbase.network.bean.base.BaseResp

/**
 * 携带请求状态的 LiveData
 */
class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
