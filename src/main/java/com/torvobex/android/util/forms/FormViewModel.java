package com.torvobex.android.util.forms;

import app.ui.events.BaseViewModel;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import com.torvobex.android.api.model.GenericSuccessApiResponse;
import com.torvobex.android.register.model.InviteResponse;
import com.torvobex.android.register.model.RegisterResponse;
import com.torvobex.android.util.forms.model.FormOption;
import com.torvobex.android.util.forms.model.FormType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

public abstract class FormViewModel extends BaseViewModel {
    public final LinkedHashMap options;

    public final String baseUrl;

    public final LinkedHashMap parameters;

    public final FormRepository formRepository;

    public final x_2 mutableSubmit;

    public String lastError;

    public final FormType formType;

    public final x_2 mutableResult;

    public final x_2 result;

    public final x_2 submit;

    public final x_2 formData;

    public LinkedHashMap errors;

    // Bits of defaults mark arguments left out by the caller: 4 for map, 8 for baseUrl.
    public FormViewModel(FormType formType, FormRepository formRepository, Map map, String baseUrl, int defaults) {
        // With bit 4 set, the map argument is ignored, so parameters start empty.
        if ((defaults & 4) != 0) {
            map = new LinkedHashMap();
        }
        // With bit 8 set, baseUrl is null whatever was passed.
        String url = (defaults & 8) != 0 ? null : baseUrl;
        this.formType = formType;
        this.formRepository = formRepository;
        this.baseUrl = url;
        this.lastError = "";
        this.mutableResult = new x_2();
        this.result = mutableResult;
        x_2 liveData = new x_2();
        // The job is started before formData is assigned. It gets the local liveData, not the
        // field.
        kotlinx.coroutines.x_2.n(I_2.j(this), null, new FormViewModel$_formData$1$1(this, liveData, null), 3);
        this.formData = liveData;
        this.mutableSubmit = new x_2();
        this.submit = mutableSubmit;
        // parameters is a copy, so later changes to the caller's map are not seen.
        this.parameters = new LinkedHashMap(map);
        this.options = new LinkedHashMap();
        this.errors = new LinkedHashMap();
    }

    public void onGenericSuccess(GenericSuccessApiResponse genericSuccessApiResponse) {
    }

    public void onInviteResponse(InviteResponse inviteResponse) {
    }

    public void onRegisterResponse(RegisterResponse registerResponse) {
    }

    /**
     * Options are added after parameters, so an option with the same key overrides the typed
     * parameter. Only each FormOption's value is sent.
     */
    public final MapBuilder buildParameters() {
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.putAll(this.parameters);
        LinkedHashMap linkedHashMap = this.options;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(kotlin.collections.d_2.d0(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry.getKey(), ((FormOption) entry.getValue()).getValue());
        }
        mapBuilder.putAll(linkedHashMap2);
        return mapBuilder.b();
    }

    /**
     * An empty value removes the key instead of storing "", and a null value throws.
     */
    public final void setParameter(String str, String str2) {
        if (str2.length() == 0) {
            this.parameters.remove(str);
        } else {
            this.parameters.put(str, str2);
        }
    }
}
