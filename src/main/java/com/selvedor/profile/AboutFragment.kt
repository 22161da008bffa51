/*
 * Shows the about page in a web view, loading a relative path that UrlUtils.addMissingBaseUrl
 * turns into a full url.
 */
package com.selvedor.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.FragmentAboutBinding

/**
 * The about and contact page of the site.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAboutBinding.inflate(inflater, container, false)
        // Nothing is kept between calls, so the page loads again whenever the view is recreated.
        binding.aboutWebView.loadUrl(UrlUtils.addMissingBaseUrl("about/"))
        return binding.root
    }
}
