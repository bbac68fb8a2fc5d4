/*
 * Shows a photo message in a dialog that uses the bottom-sheet dialog theme. The message comes
 * from the navigation arguments, and Glide loads its content into the photo view. Black is shown
 * until the image arrives, and the back button dismisses the dialog.
 */
package com.nf.heyy.ui.main.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.nf.heyy.R
import util.ToastUtils
import app.chat.adapter.ViewPhotoMessageFragmentArgs
import com.nf.heyy.databinding.ViewPhotoMessageBinding

class ViewPhotoMessageFragment : DialogFragment() {

    private var binding: ViewPhotoMessageBinding? = null
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_view_photo_message, container, false)
        binding = ViewPhotoMessageBinding.bind(view)
        // Binding is assigned before the view is returned, so onViewCreated can use it with
        // non-null assertions.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sizing happens here, after the dialog's view exists.
        ToastUtils.setDialogSize(this,
            100,
            100
        )
        val args: ViewPhotoMessageFragmentArgs by navArgs()
        // Throws if the message argument is absent.
        val message = args.message!!
        val activity = requireActivity()
        // Glide is tied to the activity rather than the fragment, so the load follows the
        // activity's lifecycle.
        Glide.with(activity)
            .load(message.content)
            .placeholder(R.color.black)
            .into(binding!!.photoView)

        binding!!.btnBack.setOnClickListener {
            dismiss()
        }
    }

}
