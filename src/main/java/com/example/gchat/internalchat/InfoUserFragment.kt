/*
 * Shows a read-only profile of one user. newInstance stores the UserDTO as JSON in the fragment
 * arguments, and onCreateView inflates the data-binding layout. onViewCreated parses the JSON back
 * and fills each labelled row, showing "---" for any missing field. The back icon pops the host
 * activity's back stack.
 */
package com.example.gchat.internalchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.gchat.R
import com.example.gchat.databinding.FragmentInfoUserBinding
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.google.gson.Gson

class InfoUserFragment : Fragment() {

    companion object {
        fun newInstance(user: UserDTO): InfoUserFragment {
            val fragment = InfoUserFragment()
            val bundle = Bundle()
            // onViewCreated reads the JSON back under this same key, so both sides must use
            // EXTRA_USER_INFO.
            bundle.putString(EXTRA_USER_INFO, Gson().toJson(user))
            fragment.arguments = bundle

            return fragment
        }

        private const val EXTRA_USER_INFO = "EXTRA_USER_INFO"
    }

    /**
     * Set in onCreateView; every use is null-safe, so calls made before inflation do nothing.
     */
    private var binding: FragmentInfoUserBinding? = null
    private var user: UserDTO? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_info_user, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave user null, so every user-derived row shows "---".
        val json = arguments?.getString(EXTRA_USER_INFO)
        json?.let {
            user = Gson().fromJson(it, UserDTO::class.java)
        }
        binding?.ivInfoUserBack?.setOnClickListener {
            back()
        }

        binding?.lrtvInfoUserUserName?.setRightValue(user?.username ?: "---")
        binding?.lrtvInfoUserEmail?.setRightValue(user?.email ?: "---")
        binding?.lrtvInfoUserPosition?.setRightValue(user?.positionName ?: "---")
        binding?.lrtvInfoUserWarehouse?.setRightValue(user?.stationName ?: "---")
        binding?.lrtvInfoUserProvince?.setRightValue(user?.provinceName ?: "---")
        // The status row always shows the working string, whatever the user data.
        binding?.lrtvInfoUserStatus?.setRightValue(getString(R.string.working))
    }

    fun back() {
        activity?.supportFragmentManager?.apply {
            // Popping after state is saved throws IllegalStateException, and with no entries there
            // is nothing to pop, so either case does nothing.
            if (!isStateSaved && backStackEntryCount > 0)
                popBackStack()
        }
    }
}
