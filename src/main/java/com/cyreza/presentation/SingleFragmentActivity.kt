package com.cyreza.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyreza.android.stg.R
import com.microsoft.clarity.mb.n as ActivitySingleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts one fragment, named by its class in the start intent (the get-started screen, say), in the
 * activity_single_fragment layout.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class SingleFragmentActivity : Hilt_SingleFragmentActivity<ActivitySingleFragmentBinding>() {

    override val layoutResId = R.layout.activity_single_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            // A start without the extra throws here. The name must be a fragment class the
            // activity's class loader can find.
            val fragmentClassName = checkNotNull(intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME))
            // Through the fragment factory rather than a constructor call, so this fragment is
            // built the same way the manager rebuilds it after re-creation.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS_NAME = "extra_fragment_class_name"

        /**
         * No intent flags are set, so the activity opens on the caller's task.
         */
        fun start(context: Context, fragmentClassName: String) {
            context.startActivity(
                Intent(context, SingleFragmentActivity::class.java)
                    .putExtra(EXTRA_FRAGMENT_CLASS_NAME, fragmentClassName)
            )
        }

        /** The same as [start]; the preferences screen calls it by this name. */
        fun startWithFragment(context: Context, fragmentClassName: String) = start(context, fragmentClassName)
    }
}
