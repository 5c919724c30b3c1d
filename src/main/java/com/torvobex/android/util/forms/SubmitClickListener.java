/*
 * Handles the submit button of a form. For REGISTER_PARENT and REGISTER_STUDENT, it first checks
 * every row of the loaded Form against the values the view model holds. It writes any missing rows
 * into viewModel.errors and reloads the form instead of sending. All other form types, and
 * registration forms with nothing missing, go straight to FormViewModelSendKt.send in a view-model
 * coroutine.
 */
package com.torvobex.android.util.forms;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.torvobex.android.util.Settings;
import com.torvobex.android.util.forms.model.Form;
import com.torvobex.android.util.forms.model.FormRow;
import com.torvobex.android.util.forms.model.FormSection;
import com.torvobex.android.util.forms.model.FormType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitClickListener implements View.OnClickListener {
    public final FormFragment fragment;

    public SubmitClickListener(FormFragment formFragment) {
        this.fragment = formFragment;
    }

    @Override
    public final void onClick(View view) {
        FormFragment formFragment = this.fragment;
        FormType formType = formFragment.getFormType();
        boolean requiresValidation;
        switch (formType) {
            case REGISTER_PARENT:
            case REGISTER_STUDENT:
                // Only these two registration types are checked for missing fields.
                requiresValidation = true;
                break;
            default:
                requiresValidation = false;
                break;
        }
        // Registration forms are only sent once no required field is missing.
        validation:
        {
            if (requiresValidation) {
                FormViewModel viewModel = formFragment.getFormViewModel();
                Form form = viewModel.formData.getValue();
                Iterable sections;
                Map map;
                // If the form is not loaded yet or has no sections, no field counts as missing and
                // the form is sent.
                if (form == null || (sections = form.getSections()) == null) {
                    map = null;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (FormSection formSection : (Iterable<FormSection>) sections) {
                        arrayList.addAll(formSection.getRows());
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        FormRow formRow = (FormRow) next;
                        // A row is missing when its parameter is in neither parameters nor options
                        // and is not "{REFERRALCODE}". setParameter removes a parameter whose
                        // value is empty, so a field cleared that way also counts as missing.
                        if (!viewModel.parameters.containsKey(formRow.getParameter()) && !viewModel.options.keySet().contains(formRow.getParameter()) && !Objects.equals(formRow.getParameter(), "{REFERRALCODE}")) {
                            arrayList2.add(next);
                        }
                    }
                    int capacity = kotlin.collections.MapsKt.mapCapacity(arrayList2.size());
                    // The map gets at least the default capacity of 16.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        String parameter = ((FormRow) it2.next()).getParameter();
                        // Each missing parameter gets the same FormRequiredFieldMissing text, and
                        // rows that share a parameter give one entry. Example: rows A, B and C,
                        // with A in parameters, B in options and C in neither, give {C: message}.
                        linkedHashMap.put(parameter, Settings.getString("FormRequiredFieldMissing", null));
                    }
                    map = linkedHashMap;
                }
                if (map == null) {
                    map = kotlin.collections.MapsKt.emptyMap();
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(map);
                // errors is replaced on every registration submit, so a submit with nothing
                // missing clears errors left from an earlier attempt.
                viewModel.errors = linkedHashMap2;
                if (linkedHashMap2.isEmpty()) {
                    break validation;
                }
            }
            FormType formType2 = formFragment.getFormType();
            switch (formType2) {
                case REGISTER_PARENT:
                case REGISTER_STUDENT:
                    // Returns before the send, so a registration with missing fields is never
                    // sent.
                    formFragment.reloadForm();
                    return;
                default:
                    break;
            }
        }
        FormViewModel viewModel2 = formFragment.getFormViewModel();
        // A null view model throws NullPointerException here instead of inside the coroutine.
        viewModel2.getClass();
        // Each click starts a new send on viewModelScope, and no check stops a second send while
        // one is already running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FormViewModelSendKt.send(viewModel2, continuation));
    }
}
