/*
 * Shows a new-like notice as a dialog in the bottom-sheet dialog theme, built from its layout
 * through view binding. Once the view is created it is sized, and tapping the later button closes
 * it.
 */
package com.nf.heyy.ui.main.newLike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nf.heyy.databinding.NewLikeDialogBinding
import androidx.fragment.app.DialogFragment
import com.nf.heyy.R
import extensions.setWidthPercent

class NewLikeDialogFragment : DialogFragment() {
    private var binding : NewLikeDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_like_dialog, container, false)
        binding = NewLikeDialogBinding.bind(view)
        // Set before returning so onViewCreated can use it with a non-null assertion.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the dialog exists, passing 88 to setWidthPercent.
        setWidthPercent(88)
        binding!!.btnLater.setOnClickListener { dismiss() }
    }

}
