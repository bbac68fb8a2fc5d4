/*
 * Shows a dialog with the bottom-sheet theme and an okay button. onViewCreated positions the
 * dialog through ToastUtils.setDialogGravity before attaching the button's click listener.
 */
package com.nf.heyy.ui.main.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.nf.heyy.R
import com.nf.heyy.databinding.FragmentAlreadySubscribedDialogBinding
import uiutil.FragmentClickListener
import util.ToastUtils

class AlreadySubscribedDialogFragment : DialogFragment() {


    /**
     * Set in onCreateView and read with !! in onViewCreated, so it is non-null by then.
     */
    var binding: FragmentAlreadySubscribedDialogBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {

        binding = FragmentAlreadySubscribedDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        ToastUtils.setDialogGravity(this, 80)

        binding!!.btnOkay.setOnClickListener(FragmentClickListener(this, 27))
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
