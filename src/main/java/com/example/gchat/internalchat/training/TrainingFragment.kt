/*
 * Shows one training's questions in a vertical list and submits the user's answers. When the view
 * is created, it copies the bundle arguments into TrainingVM, wires the click handlers, attaches
 * the adapter and starts observing before asking the view model to load the training. Each
 * updateData emission redraws the title and the question list. Submitting always goes through a
 * confirmation dialog, and on completion it runs the caller's callback and then navigates back.
 */
package com.example.gchat.internalchat.training

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.TrainingVM
import com.example.gchat.databinding.FragmentTrainingBinding
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import kotlin.reflect.KClass

class TrainingFragment : BaseFragment<TrainingVM, FragmentTrainingBinding>() {

    override var clazz: KClass<TrainingVM> = TrainingVM::class

    override val idLayout: Int
        get() = R.layout.fragment_training

    private val trainingAdapter = TrainingAdapter()

    companion object {
        const val EXTRA_PERIOD_ID = "EXTRA_PERIOD_ID"
        const val EXTRA_CLASS_ID = "EXTRA_CLASS_ID"
        const val EXTRA_CLASS_PERIOD_ID = "EXTRA_CLASS_PERIOD_ID"
        // classId and classPeriodId are put only when non-null, so getDataFromBundle reads null
        // for absent ones; callback is assigned on the instance rather than stored in the
        // arguments.
        fun newInstance(periodId: String, classId: String?, classPeriodId: String?, callback: () -> Unit): TrainingFragment {
            return TrainingFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PERIOD_ID, periodId)
                    classId?.let { putString(EXTRA_CLASS_ID, it) }
                    classPeriodId?.let { putString(EXTRA_CLASS_PERIOD_ID, it) }
                }
                this.callback = callback
            }
        }
    }

    var callback: (() -> Unit)? = null

    /**
     * getDataFromBundle runs first so idPeriod, idClass and classPeriodId are already on the view
     * model when getTraining is called.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initEvents()
        initDataTraining()
        observeData()
        viewModel.getTraining()
    }

    private fun getDataFromBundle() {
        viewModel.idPeriod = arguments?.getString(EXTRA_PERIOD_ID)
        viewModel.idClass = arguments?.getString(EXTRA_CLASS_ID)
        viewModel.classPeriodId = arguments?.getString(EXTRA_CLASS_PERIOD_ID)
    }

    private fun observeData() {
        viewModel.updateData.observe(viewLifecycleOwner, Observer {
            binding.tvTrainingTitle.text = viewModel.training?.name ?: ""
            // A new ArrayList is submitted each time, so the adapter receives a different list
            // instance on every update; a null training or null questions yields an empty list and
            // an empty title.
            trainingAdapter.adapter.submitList(ArrayList(viewModel.training?.questions ?: mutableListOf()))
        })
    }

    private fun initDataTraining() {
        binding.rcTraining.adapter = trainingAdapter.adapter
        binding.rcTraining.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun initEvents() {
        binding.ivTrainingBack.setOnClickListener {
            back()
        }

        binding.tvTrainingDone.setOnClickListener {
            // A null answer from getAnswer makes the click do nothing.
            val answer = viewModel.getAnswer() ?: return@setOnClickListener
            // First question left without an answer, if any
            val notDone = answer.result?.find { it.answer.isNullOrEmpty() }
            // A null result list also leaves notDone null and takes the plain confirmation branch.
            if (notDone != null) {
                // Unanswered questions get a warning dialog whose left action is given no handler.
                showConfirmDialog("Gửi bài làm",
                    "Bạn chưa trả lời hết câu hỏi, bạn có chắc chắn muốn nộp bài?",
                    actionLeft = DialogMessageGchatAction("Xem lại"),
                    actionRight = DialogMessageGchatAction("Nộp") {
                        // The callback runs before back() and only inside submitTest's completion
                        // lambda.
                        viewModel.submitTest(answer) {
                            callback?.invoke()
                            back()
                        }
                    })
            }
            else {
                showConfirmDialog("Gửi bài làm",
                    "Bạn có chắc chắn muốn nộp bài?",
                    actionRight = DialogMessageGchatAction("Nộp") {
                        viewModel.submitTest(answer) {
                            callback?.invoke()
                            back()
                        }
                    })
            }

        }
    }
}
