/*
 * Serves as a base fragment that inflates a data-binding layout chosen by getLayoutId and exposes
 * it through binding only while the view exists. Once the view is created, it collects the
 * context's connection flow, and each true value calls onInternetConnected, which subclasses can
 * override. requestReview asks the Play review manager for a ReviewInfo, launches the review flow
 * with the host activity and logs any request failure through Logger.
 */
package com.cyreza.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.review.ReviewManagerFactory
import com.cyreza.utils.internetdetector.internetConnectionFlow
import com.microsoft.clarity.logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    private var _binding: B? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is only
     * set in between.
     */
    val binding: B
        get() {
            return _binding!!
        }

    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, keeps no reference to
        // the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInternetConnection()
    }

    open fun onInternetConnected() {}

    private fun observeInternetConnection() {
        viewLifecycleOwner.apply {
            // Runs in the view lifecycle scope, so collection stops when this view is destroyed,
            // and a new view starts its own collector from onViewCreated.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { // observe while the view lifecycle is at least created.
                    // Nothing is collected when the fragment has no context, and the collector
                    // ignores false values, so only connected states reach onInternetConnected.
                    context?.internetConnectionFlow()?.collect(InternetConnectionCollector(this@BaseBindingFragment))
                }
            }
        }
    }

    private class InternetConnectionCollector(private val fragment: BaseBindingFragment<*>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.onInternetConnected()
            }
        }
    }

    protected fun requestReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // Nothing is launched if the fragment is detached by the time the request
                // completes.
                val hostActivity = activity ?: return@addOnCompleteListener
                val flow = manager.launchReviewFlow(hostActivity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The review flow has finished; nothing else to do.
                }.addOnFailureListener { _ ->
                }
            } else {
                // There was some problem while requesting the review flow.
                Logger.log(task.exception)
            }
        }.addOnFailureListener { ex ->
            Logger.log(ex)
        }
    }
}
