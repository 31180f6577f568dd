/*
 * Shows the rating dialog. newInstance stores the activity, player and platform in shared
 * singletons before the fragment exists, and onCreateView reads the platform back into the
 * binding. onViewCreated wires the close and submit buttons and observes the ViewModel's
 * reviewSent, which dismisses the dialog once it becomes true. onStart sizes the dialog once it is
 * starting.
 */
package com.ralnerel.ralnerel_review.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ralnerel.ralnerel_review.R
import com.ralnerel.ralnerel_review.classes.Data
import com.ralnerel.ralnerel_review.classes.Platform
import com.ralnerel.ralnerel_review.classes.Utils
import com.ralnerel.ralnerel_review.databinding.ReviewFragmentBinding
import com.ralnerel.ralnerel_review.dialogs.GetContext
import com.ralnerel.ralnerel_review.model.PlayerData

/**
 * The rating dialog: stars and a comment, sent by RatingViewModel; the close icon dismisses it
 * without sending anything.
 */
class RatingFragment : DialogFragment() {

    private lateinit var dataBind: ReviewFragmentBinding
    private lateinit var ratingViewModel: RatingViewModel

    companion object {
        /**
         * @param context -> the activity the dialogs are shown on (an AppCompatActivity)
         * @param data -> the player the review is sent for
         * @param platform -> a Platform name, e.g. "Synapse"; styles the headings
         */
        fun newInstance(context: Context, data: PlayerData, platform: String): RatingFragment {
            // The cast throws ClassCastException for any context that is not an AppCompatActivity.
            GetContext.context = context as AppCompatActivity
            Data.userData = data
            // The match ignores case, so "synapse" gives Synapse. An unknown name leaves platform
            // null, and the close icon then gets the white tint.
            Data.platform = Platform.values().firstOrNull { it.name.equals(platform, true) }
            return RatingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; DialogFragment puts the returned view into its dialog.
        dataBind = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.review_fragment, null, false
        )
        // Scoped to this fragment, so the ViewModel survives configuration changes and is cleared
        // with the fragment.
        ratingViewModel = ViewModelProvider(this).get(RatingViewModel::class.java)
        dataBind.ratingModel = ratingViewModel
        dataBind.platForm = Data.platform
        return dataBind.root
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if the fragment is not shown as a dialog.
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBind.reviewClose.setOnClickListener {
            // dismissAllowingStateLoss closes the dialog even after the activity's state has been
            // saved.
            dismissAllowingStateLoss()
        }

        dataBind.submitReview.setOnClickListener {
            // The float rating is truncated, so 3.5 stars sends 3.
            ratingViewModel.submitReview(
                dataBind.ratingBar.rating.toInt(),
                dataBind.descriptionEditView.text?.toString()
            )
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        ratingViewModel.reviewSent.observe(viewLifecycleOwner) { sent ->
            if (sent == true) dismissAllowingStateLoss()
        }
    }
}
