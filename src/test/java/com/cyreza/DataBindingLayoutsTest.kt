/*
 * Robolectric tests checking that each layout known to the generated data-binding mapper inflates
 * into a binding whose public view and binding fields are all set, and that the home binding's
 * fields are the inflated views themselves.
 */
package com.cyreza

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyreza.android.stg.R
import com.microsoft.clarity.databinding.ActivityHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    /**
     * The theme wrapper lets theme attributes in the layouts resolve during inflation instead of
     * failing.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cyreza)

    /**
     * With no parent and attachToRoot false, only the binding is returned; no view hierarchy is
     * attached.
     */
    private fun inflate(layout: Int, inflater: LayoutInflater = LayoutInflater.from(context)): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layout, null, false)

    /** Every view and included binding a binding holds (its public fields). */
    private fun parts(binding: ViewDataBinding) =
        binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViews() {
        val mapper = DataBinderMapperImpl()
        // The mapper returns 0 for a tag it does not know, so only layouts of the form
        // layout/<name>_0 that have a binding are kept.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is fixed, so adding or removing a binding layout fails this test until the
        // number is updated.
        assertEquals(125, layouts.size)
        for (layout in layouts) {
            val binding = inflate(layout.getInt(null))
            assertEquals(layout.name, "com.microsoft.clarity.mb", binding.javaClass.`package`!!.name)
            // Fields are read by reflection; a null one, reported as layout.field, means that view
            // id is missing from that layout's inflated tree.
            for (part in parts(binding)) assertNotNull("${layout.name}.${part.name}", part.get(binding))
        }
        // the landscape variant of fragment_player_how_it_works has a binding of its own
        val land = Configuration(context.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // A context with landscape orientation makes resource lookup choose the landscape layout,
        // which maps to a different binding class than portrait.
        val landInflater = LayoutInflater.from(context.createConfigurationContext(land))
        assertEquals("h1", inflate(R.layout.fragment_player_how_it_works, landInflater).javaClass.simpleName)
    }

    @Test
    fun homeBindingShowsWhatIsSetThroughIt() {
        val binding = inflate(R.layout.activity_home) as ActivityHomeBinding
        binding.remainingMinutes.text = "12 minutes left"
        // Text set through the binding field is seen on the view found by id, so the field is the
        // inflated view itself.
        assertEquals("12 minutes left", binding.root.findViewById<TextView>(R.id.remaining_minutes).text.toString())
        // The included layout's root maps back to the same binding object that the home binding
        // holds.
        assertSame(binding.layoutNoInternet, DataBindingUtil.getBinding(binding.layoutNoInternet.root))
        // content must be the direct parent of navHostContainer.
        assertSame(binding.content, binding.navHostContainer.parent)
    }
}
