/*
 * Shows a four-column grid of icons fed by the IconLoadingViewModel's iconsFlow. Tapping an icon
 * passes its URL to the activity-scoped SharedViewModel's selectCoupon and dismisses the dialog.
 * The close button also dismisses the dialog.
 */
package com.cyreza.presentation.home.settings.image

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseFragment3
import com.cyreza.presentation.home.review_and_learn.review_list.SharedViewModel
import com.cyreza.utils.collectFlow

class ChooseIconFragment : BaseFragment3<IconLoadingViewModel>(R.layout.fragment_icon) {
    /**
     * Runs on each icon tap with that icon's URL; because SharedViewModel is activity-scoped, the
     * selection stays with the activity after this fragment is dismissed.
     */
    private val iconController = IconController {
        getSharedViewModel().selectCoupon(it)
        dialog?.dismiss()
    }

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    private fun getSharedViewModel(): SharedViewModel {
        return sharedViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerview).setRecyclerView()
        collectFlow(viewModel.iconsFlow) {
            iconController.setData(it)
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun EpoxyRecyclerView.setRecyclerView() {
        adapter = iconController.adapter
        // With four columns, the fifteen default icons fill three full rows and leave three icons
        // in a fourth row.
        layoutManager = GridLayoutManager(requireContext(), 4)
        setItemSpacingDp(6)
    }
}
