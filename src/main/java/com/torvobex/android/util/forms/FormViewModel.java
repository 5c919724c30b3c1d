package com.torvobex.android.util.forms;

import app.ui.events.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.torvobex.android.api.model.GenericMessageApiResponse;
import com.torvobex.android.api.model.GenericSuccessApiResponse;
import com.torvobex.android.register.model.InviteResponse;
import com.torvobex.android.register.model.RegisterResponse;
import com.torvobex.android.util.forms.model.Form;
import com.torvobex.android.util.forms.model.FormOption;
import com.torvobex.android.util.forms.model.FormOptionViewType;
import com.torvobex.android.util.forms.model.FormType;
import com.torvobex.android.util.forms.model.FutureRegisterSettingState;

import events.Event;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class FormViewModel extends BaseViewModel {
    public final LinkedHashMap<String, FormOption> options;

    public final String selectedYear;

    public final LinkedHashMap<String, String> parameters;

    public final FormRepository formRepository;

    public final MutableLiveData mutableSubmit;

    public String lastError;

    public final FormType formType;

    public final MutableLiveData mutableResult;

    public final MutableLiveData result;

    public final MutableLiveData submit;

    public final MutableLiveData<Form> formData;

    public LinkedHashMap<String, String> errors;

    /** The year picked in the form's registration-year dropdown. */
    public String selectedValue;

    public final MutableLiveData<FutureRegisterSettingState> _futureRegisterSettingState = new MutableLiveData<>();

    public final MutableLiveData<FutureRegisterSettingState> futureRegisterSettingState = _futureRegisterSettingState;

    /** The picked row's option list and its parameter, for the option sheet. */
    public final MutableLiveData<Event<Pair<List<FormOptionViewType>, String>>> _formOptions = new MutableLiveData<>();

    public final MutableLiveData<Event<Pair<List<FormOptionViewType>, String>>> formOptionsRequest = _formOptions;

    // Bits of defaults mark arguments left out by the caller: 4 for map, 8 for selectedYear.
    public FormViewModel(FormType formType, FormRepository formRepository, Map map, String selectedYear, int defaults) {
        // With bit 4 set, the map argument is ignored, so parameters start empty.
        if ((defaults & 4) != 0) {
            map = new LinkedHashMap();
        }
        // With bit 8 set, selectedYear is null whatever was passed.
        String year = (defaults & 8) != 0 ? null : selectedYear;
        this.formType = formType;
        this.formRepository = formRepository;
        this.selectedYear = year;
        this.lastError = "";
        this.mutableResult = new MutableLiveData();
        this.result = mutableResult;
        MutableLiveData<Form> liveData = new MutableLiveData<>();
        // The job is started before formData is assigned. It gets the local liveData, not the
        // field.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FormViewModelFormDataLoaderKt.loadFormData(this, (MutableLiveData) liveData, continuation));
        this.formData = liveData;
        this.mutableSubmit = new MutableLiveData();
        this.submit = mutableSubmit;
        // parameters is a copy, so later changes to the caller's map are not seen.
        this.parameters = new LinkedHashMap(map);
        this.options = new LinkedHashMap();
        this.errors = new LinkedHashMap();
    }

    public void onSubmitResponse(GenericSuccessApiResponse genericSuccessApiResponse) {
        result(genericSuccessApiResponse);
    }

    public void onInviteResponse(InviteResponse inviteResponse) {
    }

    public void onRegisterResponse(RegisterResponse registerResponse) {
        result(registerResponse);
    }

    /**
     * Options are added after parameters, so an option with the same key overrides the typed
     * parameter. Only each FormOption's value is sent.
     */
    public final Map<String, String> buildFormParameters() {
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.putAll(this.parameters);
        LinkedHashMap linkedHashMap = this.options;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry.getKey(), ((FormOption) entry.getValue()).getValue());
        }
        mapBuilder.putAll(linkedHashMap2);
        return mapBuilder.build();
    }

    /**
     * An empty value removes the key instead of storing "", and a null value throws.
     */
    public final void setParameter(String parameter, String value) {
        if (value.length() == 0) {
            this.parameters.remove(parameter);
        } else {
            this.parameters.put(parameter, value);
        }
    }

    /** The service the rest calls go through: the form repository. */
    public final FormRepository getFormService() {
        return formRepository;
    }

    /** The registration year passed in (selectedYear); "null" when there is none. */
    public final String getRegistrationType() {
        return String.valueOf(selectedYear);
    }

    /** The year picked in the dropdown; "null" when none was picked. */
    public final String getInviteRegistrationType() {
        return String.valueOf(selectedValue);
    }

    /** Called when the form could not be loaded; subclasses may react. */
    public void onFormLoadFailed() {
    }

    public void onGenericMessage(GenericMessageApiResponse genericMessageApiResponse) {
    }

    /** Ends the submitting state; UpdateProfileFormViewModel calls it on every response. */
    public final void finishSubmission() {
        hideProgress();
    }

    /** Marks the form as done: result carries true for the screen that shows it. */
    public final void completeForm() {
        mutableResult.setValue(Boolean.TRUE);
    }

    /** Loads the form again, as after the account-deletion dialog. */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FormViewModelFormDataLoaderKt.loadFormData(this, (MutableLiveData) formData, continuation));
    }

    /** A form without placeholders or year: RegisterInviteFormFragment's view model. */
    public FormViewModel(FormType formType) {
        this(formType, app.navigation.FormDefaults.repository, null, null, 12);
    }

    /** The registration's answer; RegisterFormViewModel logs in and moves on. */
    public void result(RegisterResponse registerResponse) {
    }

    /** A success answer (the registration invite form's); by default it ends in result(). */
    public void result(GenericSuccessApiResponse genericSuccessApiResponse) {
        result();
    }

    public void result() {
    }

    /** The values the form sends: typed values and the picked options' values. */
    public final Map<String, String> getFormValues() {
        return buildFormParameters();
    }

    public final Map<String, String> formData() {
        return buildFormParameters();
    }

    /** Sets a field's value as given, an empty one included (the Google sign-in's fields). */
    public final void setFieldValue(String parameter, String value) {
        parameters.put(parameter, value);
    }

    public final void stopLoading() {
        hideProgress();
    }

    public final void hideLoading() {
        hideProgress();
    }
}
