/*
 * Bottom sheet that lists the exam grade options from a remote config JSON array of strings and
 * acts as the option callback for the adapter showing them. The view binding is created in
 * onCreateView, used in onViewCreated and cleared in onDestroyView.
 */
package com.torvobex.android.progress.grades.edit

import app.profile.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import choices.OptionCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvobex.android.tracking.JsonMappingException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import config.AppSettings
import app.bindings.RecyclerOnlyBinding as FragmentGradesEditBinding
import java.io.IOException
import network.ApiHolder

internal class GradesEditBottomSheetFragment : BottomSheetDialogFragment(), OptionCallback {

    /**
     * Only non-null between onCreateView and onDestroyView; the `!!` uses in onViewCreated rely on
     * that order.
     */
    private var binding: FragmentGradesEditBinding? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGradesEditBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The exam grade options are stored as a JSON list of strings
        val json = AppSettings.settings.remoteConfig.getString("ExamGrades")
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        // A JSON literal null also yields an empty list. JsonDataException covers well-formed JSON
        // of the wrong shape, such as ["A", 1], where 1 is not a string.
        val listDisplay: List<String> = try {
            ApiHolder.moshi.adapter<List<String>>(type).fromJson(json) ?: emptyList()
        } catch (e: IOException) {
            // Report the malformed JSON and fall back to an empty list
            FirebaseCrashlytics.getInstance().recordException(JsonMappingException(json, "String"))
            emptyList()
        } catch (e: JsonDataException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }

        // Passing this fragment as the OptionCallback lets the adapter report the chosen option
        // back here.
        binding!!.recyclerView.adapter = MultiTypeAdapter(listDisplay, this)
    }
}
