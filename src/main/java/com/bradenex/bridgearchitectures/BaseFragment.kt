package com.bradenex.bridgearchitectures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bradenex.base.CoreDefault
import com.bradenex.base.viper.interfaces.ContainerView
import com.bradenex.bridgearchitectures.interfaces.IMvpImplementable
import com.bradenex.bridgearchitectures.interfaces.IProcessManager
import com.bradenex.bridgearchitectures.stratregy.SoftProcess
import com.bradenex.utils.ActivityUtils
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Subclasses supply clazz, the binding type B and the layout id; the view model is resolved from
 * clazz.
 */
abstract class BaseFragment<E : BaseViewModel, B : ViewBinding> : Fragment(), IMvpImplementable {
    lateinit var binding: B
    var mContainer: ContainerView? = null
    abstract var clazz: KClass<E>
    /**
     * Koin's viewModel delegate is lazy, so clazz is read on first access of viewModel, not at
     * construction.
     */
    val viewModel : E by lazy { viewModel(clazz).value }
    /**
     * Each process manager must be given an Activity through init before showProcess or
     * hideProcess has any effect.
     */
    var process : IProcessManager = SoftProcess()
//Nếu không truyền gì thì mặc định là SoftProcess

    protected fun getLayoutId():Int{
        return 0
    }
    fun setupViewModel(){
    }

    /** Creates View with data binding
     * Instead of retCreating and inflating view that calls setContentView() internally, instead we call onCreateView to customize the fragment view
     * here's do `DataBindingUtil.inflate` to set our `binding` variable to inflate our layout */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is cast unchecked to B, so B must be the binding generated for this
        // layout. attachToRoot is false because the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as B
        // Runs after binding is assigned, so setupViewModel can use binding.
        setupViewModel()
        return binding.root
    }
    // With our binding variable set and data binding layout inflated, we don't need the usual boilerplate code to inflate the fragment layout. The rest of our code remains the same.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Khi có liveData ở mỗi fragment cần observe nào thì override trong từng fragment tương ứng sau đó khi xài nhiều viewModel thì nhớ lồng vào chỗ này để có quá trình observe liên tục
    }
    override fun pushView() {
        mContainer?.run {
            // Does nothing while mContainer is null. clazz.simpleName is passed along with the
            // fragment.
            ActivityUtils.addFragmentToActivity(parentFragmentManager, this@BaseFragment,
                CoreDefault.ACTIVITY_CONTAINER_ID, true, clazz.simpleName)
        }
    }
    override fun presentView() {
        mContainer?.run {
            // Same as pushView, but goes through addChildFragment.
            ActivityUtils.addChildFragment(parentFragmentManager, this@BaseFragment,
                CoreDefault.ACTIVITY_CONTAINER_ID, true, clazz.simpleName)
        }
    }
    override fun back() {
        // Null-safe: with no container set, back does nothing.
        mContainer?.back()
    }
}
