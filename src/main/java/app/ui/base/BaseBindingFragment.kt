/*
 * A base fragment that finds its binding class by reflection and inflates it in onCreateView. Once
 * the view exists, it passes the binding to initView, and initListener runs after that.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the view binding named by the subclass's type argument, then calls initView and initListener. */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the direct superclass's first type argument is read, so a subclass must extend
        // BaseBindingFragment<SomeBinding> itself; a generic subclass in between breaks the casts.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // invoke gets null as the receiver because inflate is static, and attach is false so the
        // fragment manager adds the root.
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        initListener()
    }

    abstract fun initView(view: VB)

    abstract fun initListener()
}
