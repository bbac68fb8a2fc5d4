/*
 * Shows a fixed no-connection screen: the view is inflated from its binding and returned without
 * keeping the binding, and onViewCreated adds nothing to it.
 */
package com.nf.heyy.ui.main.noInternet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nf.heyy.databinding.FragmentNoInternetBinding

class NoInternetFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentNoInternetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}
