/*
 * Shows a popup of account balances, fed by the `balance` LiveData and by a hide/show LiveData the
 * caller passes to `newInstance`. `newInstance` seeds the balance before any view exists.
 * `onViewCreated` then observes it and copies each value into the binding, and `updateBalance`
 * posts later values. Tapping any balance title fires the REFRESH script, and the deposit button
 * fires BANKING and dismisses. Titles and the deposit button take the active colour unless the
 * platform is Vuvuzela.
 */
package com.evlevel.za.dialogs

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.evlevel.za.R
import com.evlevel.za.classes.ChangeColour
import com.evlevel.za.classes.Data
import com.evlevel.za.classes.SportsBookFun
import com.evlevel.za.databinding.PopupBalanceBinding
import com.evlevel.za.enums.Platform
import com.evlevel.za.models.BalanceResponse
import com.evlevel.za.ui.views.home.HomeFragment
import com.evlevel.za.utils.Utils

class BalancesDialog : DialogFragment(), HomeFragment.SportsBookListener {


    private lateinit var dataBind: PopupBalanceBinding
    /**
     * `newInstance` replaces this with the caller's LiveData, so toggling here changes the
     * caller's value too, and that state outlives the dialog.
     */
    private var hideBalances: MutableLiveData<Boolean>? = MutableLiveData()
    var balance: MutableLiveData<BalanceResponse>? = MutableLiveData()

    override fun onStart() {
        super.onStart()
        // Sizing happens in `onStart` because the dialog and its window exist by then; `dialog!!`
        // assumes this fragment is shown as a dialog.
        Utils.dialogSizeChanger(dialog!!, resources.getBoolean(R.bool.isTablet))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dataBind = PopupBalanceBinding.inflate(inflater,container,false).apply {
            isSynapse = Data.currentPlatform == Platform.Synapse
            isBalanceHidden = hideBalances
            // A lifecycle owner is needed for the binding to observe `isBalanceHidden`; the view's
            // owner ends the observing when this dialog's view goes.
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle means the value seeded by `newInstance` reaches the
        // binding once the view starts, and delivery stops when the view is destroyed.
        balance?.observe(viewLifecycleOwner) {
            dataBind.balance = balance?.value
        }

        dataBind.balancesClose.setOnClickListener(View.OnClickListener {
            dismissAllowingStateLoss()
        })

        dataBind.balancesDeposit.setOnClickListener(View.OnClickListener {
            dismissAllowingStateLoss()
        })



        // One listener is shared by all four title views, so a tap on any of them fires the same
        // REFRESH script.
        val clickListener : View.OnClickListener = View.OnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.REFRESH)
        }


        dataBind.cashTitle.setOnClickListener(clickListener)
        dataBind.freeTitle.setOnClickListener(clickListener)
        dataBind.bonusTitle.setOnClickListener(clickListener)
        dataBind.sportBonusTitle.setOnClickListener(clickListener)

        dataBind.balancesDeposit.setOnClickListener {
            SportsBookFun().handleScript(SportsBookFun.ScriptToFire.BANKING)
            dismissAllowingStateLoss()
        }


        dataBind.balanceShow.setOnClickListener {
            hideBalances?.apply {
                // The toggle negates the current value; no value yet counts as shown.
                postValue(this.value != true)
            }
        }

        ChangeColour().changeSolidOrStroke(
            dataBind.balancesDeposit.background as StateListDrawable,
            "${Data.activeColor.value}",
            false
        )

        if (Data.currentPlatform == Platform.Vuvuzela){
            dataBind.cashTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            dataBind.freeTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            dataBind.bonusTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }else {
            // A null active colour falls back to a fixed hex value; the sport bonus title is never
            // recoloured in either branch.
            dataBind.cashTitle.setTextColor(Color.parseColor(Data.activeColor.value ?: "#439539"))
            dataBind.freeTitle.setTextColor(Color.parseColor(Data.activeColor.value ?: "#439539"))
            dataBind.bonusTitle.setTextColor(Color.parseColor(Data.activeColor.value ?: "#439539"))
        }

    }



    fun updateBalance(balanceResponse: BalanceResponse) {
        // `postValue` lets callers use any thread; the observer gets the value on the main thread,
        // and several posts before then collapse into the last one.
        balance?.postValue(balanceResponse)
    }

    override fun dismiss() {
        balance?.removeObservers(viewLifecycleOwner)
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(balanceResponse: BalanceResponse, hideBalance: MutableLiveData<Boolean>) =
            BalancesDialog().apply {
                // `value` is set directly rather than posted, so `newInstance` must run on the
                // main thread.
                balance?.value = balanceResponse
                hideBalances = hideBalance
            }
    }
}
