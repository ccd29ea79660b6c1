/*
 * A base fragment that nests each subclass's data-binding layout inside a shared container layout.
 * It swaps that container between loading, empty, error and content states through a LoadSir
 * service created on first use. onCreateView builds both layouts and clears any old service, then
 * onViewCreated registers with EventBus and runs initViews before initListener. The fragment also
 * holds a page number and page size for paged loading, and fixes AutoSize to a 375dp-wide design.
 */
package com.caltatia.businessbase.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.BaseFragmentLayoutBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.IndexEvent
import com.caltatia.businessbase.loadsir.EmptyCallback
import com.caltatia.businessbase.loadsir.ErrorCallback
import com.caltatia.businessbase.loadsir.LoadingCallback
import com.caltatia.businessbase.widget.LoadingDialog
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *基类Fragment 类
 */
abstract class BaseFragment<T : ViewDataBinding> : LazyLoadFragment(), CustomAdapt {
    /**
     * Set in onAttach; reading it before the fragment is attached throws, because it is lateinit.
     */
    lateinit var mContext: Context

    //基类Binding
    private lateinit var mBaseContainBinding: BaseFragmentLayoutBinding

    //业务层Binding
    var binding: T? = null
        /**
         * Renamed for the JVM because the property's default getter would clash with the explicit
         * getBinding() below.
         */
        @JvmName("bindingOrNull") get
        /**
         * Only onCreateView assigns it, once per created view.
         */
        private set

    // Names the fragments call the binding by.
    val mBinding: T? get() = binding

    fun getBinding(): T? = binding

    fun getViewBinding(): T? = binding

    fun viewBinding(): T? = binding

    private lateinit var widgetHelper: LoadingDialog

    //分页数量
    private var pageSize = 20

    //当前页码
    private var pageNum = 1

    //防止重复创建LoadService
    private var loadService: LoadService<Any?>? = null

    /**
     * Called by the LoadSir retry listener; it forwards to onReload, which does nothing unless a
     * subclass overrides it.
     */
    protected open fun reload() {
        onReload()
    }

    open fun onReload() {
    }

    /**
     * Registered lazily and only once per view, wrapping the container. Every show method calls this first,
     * so they can be used in any order.
     */
    protected open fun registerLoadSir() {
        if (loadService == null) {
            loadService =
                LoadSir
                    .getDefault()
                    .register(
                        mBaseContainBinding.container,
                        object : Callback.OnReloadListener {
                            override fun onReload(v: View?) {
                                reload()
                            }
                        })
        }
    }

    /**
     * Colors the shared container that holds the subclass layout, not the subclass root itself.
     */
    open fun setContainerBackgroundColor(color: Int) {
        mBaseContainBinding.container.setBackgroundColor(color)
    }

    open fun initViews() {
        initView()
    }

    open fun initListener() {
    }

    open fun initView() {
    }
    abstract fun getLayoutId(): Int
    open fun showEmpty() {
        registerLoadSir()
        loadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * Page numbering starts at 1, and the page size stays fixed at 20 because nothing sets it.
     */
    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    open fun showError() {
        registerLoadSir()
        loadService?.showCallback(ErrorCallback::class.java)
    }

    open fun showSuccess() {
        registerLoadSir()
        loadService?.showSuccess()
    }

    fun showContent() = showSuccess()

    /**
     * Together with isBaseOnWidth, AutoSize scales so that the screen width counts as 375dp, the
     * same value passed in onCreateView.
     */
    override fun getSizeInDp() = 375f

    override fun isBaseOnWidth() = true

    fun getPageNum(): Int {
        return pageNum
    }

    fun getPage(): Int = getPageNum()

    fun setPage(page: Int) = setPageNum(page)

    fun getPageSize(): Int {
        return pageSize
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment's view can be created again while the instance lives on, and registration is
        // only undone in onDestroy, so this check stops a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A new dialog is built for each created view, with that view's context.
        widgetHelper = LoadingDialog(view.context, false)
        initViews()
        initListener()
    }

    override fun onDestroy() {
        // Unregistered in onDestroy, not when the view goes away, so events still arrive between
        // view recreations.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        binding?.unbind()
    }

    open fun showLoading() {
        registerLoadSir()
        loadService?.showCallback(LoadingCallback::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        AutoSize.autoConvertDensity(activity, 375f, true);
        //基类layout
        mBaseContainBinding = BaseFragmentLayoutBinding.inflate(inflater, container, false)
        // Cleared so that registerLoadSir wraps this new container instead of keeping a service
        // tied to the previous view.
        loadService = null
        //业务层Binding
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        //挂载到基类layout下
        mBaseContainBinding.container.addView(binding?.root)
        // The wrapper becomes the fragment's view, and the subclass layout lives inside it.
        return mBaseContainBinding.root
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onMessageEvent(event: IndexEvent.emptyEvent?) {

    }
}
